package cs.ssa;

import java.awt.Color;
import java.awt.Font;
import java.awt.Polygon;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

/**
 * A simple drawing window. Drawing calls are recorded as primitives
 * on a GraphicsCanvas shown in the frame.
 */

public class SSAWindow extends JFrame {

	private GraphicsCanvas myCanvas ;
	// We will use the following instance variable to keep track of the current color.
	private Color currentColor = Color.black;

	// If the draw mode is true then we add the item to the canvas,
	// otherwise we remove the primitive
	private boolean drawMode = true;

	// When the debugMode is true then we output information about
	// what the user is doing.
	private boolean debugMode = true;

	// When the showGrid is true then the grid should be displayed in the canvas
	private boolean gridOn = false;

	/**
	 * The title comes from the runtime class, so a subclass window shows its own name. pack() runs
	 * after the canvas is added so the frame sizes itself around it, and show() comes last so the
	 * window appears fully built.
	 */
	public SSAWindow() {
		super("") ;
		setTitle(   getClass().getSimpleName()  );
		myCanvas = new GraphicsCanvas(this) ;
		myCanvas.setBackground(Color.white) ;
		getContentPane().add(myCanvas) ;
		pack() ;
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		getContentPane().setBackground(Color.white) ;
		// Turn the debug mode on
		debugMode = true;
		gridOn = false;
		show() ;
	}

	/**
	 * Same as the default constructor, but the canvas is created with the requested display size.
	 */
	public SSAWindow(int displayWidth, int displayHeight) {
		super("") ;
		setTitle(   getClass().getSimpleName()  );
		myCanvas = new GraphicsCanvas(displayWidth,displayHeight,this) ;
		myCanvas.setBackground(Color.white) ;
		getContentPane().add(myCanvas) ;
		pack() ;
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		getContentPane().setBackground(Color.white) ;
		// Turn the debug mode on
		debugMode = true;
		gridOn = false;
		show() ;
	}

	public String getVersion() {
		return("Oct 19, 2016") ;
	}

	/******************************************************************
	 * The following are what are known as the "prompt" routines.
	 * Each one asks the user for a value through a dialog box.
	 *****************************************************************/

	public int readInt(String prompt) {
		if (debugMode) {
			System.out.print("Prompting: " + prompt) ;
		}
		// The dialog is expected to have collected the input by the time it is constructed,
		// because its value is read immediately afterwards. With debug on, the value is fetched
		// twice, once to echo it and once to return it.
		DialogBox dialog = new DialogBox(this,prompt) ;
		if (debugMode) {
			System.out.println(dialog.getInt());
		}
		return dialog.getInt() ;
	}

	public double readDouble(String prompt) {
		if (debugMode) {
			System.out.print("Prompting: " + prompt) ;
		}
		// Same flow as readInt: the value is read once for the echo and again for the result.
		DialogBox dialog = new DialogBox(this, prompt) ;
		if (debugMode) {
			System.out.println(dialog.getDouble());
		}
		return(dialog.getDouble()) ;
	}

	public String readString(String prompt) {
		if (debugMode) {
			System.out.print("Prompting: " + prompt) ;
		}		
		// Same flow as readInt, for text input.
		DialogBox dialog = new DialogBox(this,prompt) ;
		if (debugMode) {
			System.out.println(dialog.getString());
		}
		return(dialog.getString()) ;
	}
	
	/**
	 * This affects every draw and fill call that follows until it is set again.
	 */
	public void setDrawMode (boolean mode) {
		this.drawMode = mode;
		if (debugMode) {
			if (this.drawMode) {
				System.out.println("Draw mode on");
			} else {
				System.out.println("Draw mode off");
			}
		}
	}

	/**
	 * Size, style and face are changed one at a time on the content pane font, and the other two
	 * attributes are copied from it.
	 */
	public void setFontSize(int fontSize) {

		// get the current font
		Font oldFont = getContentPane().getFont();

		// construct new font, same as font, but change size
		Font newFont = new Font(oldFont.getFontName() ,oldFont.getStyle(),fontSize);

		// set the new font on the content pane
		getContentPane().setFont(newFont);
		
		if (debugMode) {
			System.out.println("Setting font size: " + fontSize);
		}

	}
	
	/**
	 * The style is an AWT Font style value such as Font.PLAIN, Font.BOLD or Font.ITALIC, which can
	 * be combined.
	 */
	public void setFontStyle(int fontStyle) {

		// get the current font
		Font oldFont = getContentPane().getFont();

		// construct new font, same as font, but change style
		Font newFont = new Font(oldFont.getFontName(),fontStyle,oldFont.getSize());

		// set the new font on the content pane
		getContentPane().setFont(newFont);
		
		if (debugMode) {
			System.out.println("Setting font style: " + fontStyle);
		}
	}
	
	/**
	 * If the face name is not available, the platform falls back to a default font of the same
	 * style and size.
	 */
	public void setFontFace(String fontFace) {

		// get the current font
		Font oldFont = getContentPane().getFont();

		// construct new font, same as font, but change face
		Font newFont = new Font(fontFace,oldFont.getStyle(), oldFont.getSize());

		// set the new font on the content pane
		getContentPane().setFont(newFont);
		
		if (debugMode) {
			System.out.println("Setting font face: " + fontFace);
		}		
	}

	public void setDebugMode (boolean mode) {
		this.debugMode = mode;
	}
	
	/**
	 * Only the flag is stored here; nothing is repainted.
	 */
	public void showGrid (boolean mode) {
		this.gridOn = mode;
	}
	
	public boolean getGridMode() {
		return this.gridOn;
	}
	

	@Override
	public void setBackground(Color c) {
		// call my canvas method
		if (myCanvas!=null) {
			myCanvas.setBackground(c);
		} else {
			// no canvas yet, so set it on the content pane
			getContentPane().setBackground(c);
		}
	
		if (debugMode) {
			System.out.println("Setting background color: " + c.toString());
		}
	}

	/**
	 * Only the recorded primitives and the pen color are reset. Draw mode, grid, debug mode and
	 * fonts keep their current values.
	 */
	public void clear() {
		myCanvas.clearCanvas();
		myCanvas.repaint();
		// set current color back to black
		currentColor = Color.black;
		if (debugMode) {
			System.out.println("Clearing window");
		}
	}

	public void showWindow() {
		show();
	}

	/**
	 * Only elements created after this call take the new color; elements already recorded keep
	 * theirs.
	 */
	public void setColor(Color c) {
		currentColor = c;
		if (debugMode) {
			System.out.println("Setting pen color: " + c.toString());
		}
	}
	
	/**
	 * An interrupt ends the pause early; it is reported but not rethrown, and the thread's
	 * interrupt flag is not restored.
	 */
	public void delay(int millis) {
		try {
			Thread.sleep(millis) ;
		} catch (InterruptedException ex) {
			System.out.println("awakened prematurely") ;
		} 
		// Printed after the pause completes, including when it was cut short.
		if (debugMode) {
			System.out.println("Pausing: " + millis);
		}
	}
	

	public void playSound(String filename) {
		System.out.println("playSound not supported in this version.") ;
	}


	public void drawLine(int x1, int y1, int x2, int y2) {
		// The drawLine method will create an element for the line and then will insert it 
		// into the canvas
		Element myElement = new Element();
		// Set the data members of the element with the arguments passed to the method
		myElement.setX1(x1);
		myElement.setY1(y1);
		myElement.setX2(x2);
		myElement.setY2(y2);
		// Set the mode to be 'l'
		myElement.setMode('l');
		// Set the color of the element to currentColor 
		myElement.setColor(currentColor);
		// Check whether drawMode is true or not
		if(drawMode) {
			// If drawMode is on. Then we insert the element into the canvas
			myCanvas.insertPrimitive(myElement);
		}
		else {
			// If drawMode is off. Then we remove the element from the canvas
			myCanvas.removePrimitive(myElement);
		}
		if(debugMode) {
			System.out.println("drawLine: " + x1 + " " + y1 + " " + x2 + " " + y2);
		}	
	}

	public void drawRect(int x1, int y1, int x2, int y2) {
		Element myElement = new Element();
		myElement.setX1(x1);
		myElement.setY1(y1);
		myElement.setX2(x2);
		myElement.setY2(y2);
		myElement.setMode('r');
		myElement.setColor(currentColor);
		
		if(drawMode) {
			// If drawMode is on. Then we insert the element into the canvas
			myCanvas.insertPrimitive(myElement);
		}
		else {
			// If drawMode is off. Then we remove the element from the canvas
			myCanvas.removePrimitive(myElement);
		}
		if(debugMode) {
			System.out.println("drawRect: " + x1 + " " + y1 + " " + x2 + " " + y2);
		}	
	}
	public void fillRect(int x1, int y1, int x2, int y2) {
		Element myElement = new Element();
		myElement.setX1(x1);
		myElement.setY1(y1);
		myElement.setX2(x2);
		myElement.setY2(y2);
		myElement.setMode('R');
		myElement.setColor(currentColor);
		
		if(drawMode) {
			// If drawMode is on. Then we insert the element into the canvas
			myCanvas.insertPrimitive(myElement);
		}
		else {
			// If drawMode is off. Then we remove the element from the canvas
			myCanvas.removePrimitive(myElement);
		}
		if(debugMode) {
			System.out.println("fillRect: " + x1 + " " + y1 + " " + x2 + " " + y2);
		}	
	}

	public void drawOval(int x1, int y1, int x2, int y2) {
		Element myElement = new Element();
		myElement.setX1(x1);
		myElement.setY1(y1);
		myElement.setX2(x2);
		myElement.setY2(y2);
		myElement.setMode('o');
		myElement.setColor(currentColor);
		
		if(drawMode) {
			// If drawMode is on. Then we insert the element into the canvas
			myCanvas.insertPrimitive(myElement);
		}
		else {
			// If drawMode is off. Then we remove the element from the canvas
			myCanvas.removePrimitive(myElement);
		}
		if(debugMode) {
			System.out.println("drawOval: " + x1 + " " + y1 + " " + x2 + " " + y2);
		}	
	}
	public void fillOval(int x1, int y1, int x2, int y2) {
		Element myElement = new Element();
		myElement.setX1(x1);
		myElement.setY1(y1);
		myElement.setX2(x2);
		myElement.setY2(y2);
		myElement.setMode('O');
		myElement.setColor(currentColor);
		
		if(drawMode) {
			// If drawMode is on. Then we insert the element into the canvas
			myCanvas.insertPrimitive(myElement);
		}
		else {
			// If drawMode is off. Then we remove the element from the canvas
			myCanvas.removePrimitive(myElement);
		}
		if(debugMode) {
			System.out.println("fillOval: " + x1 + " " + y1 + " " + x2 + " " + y2);
		}	
	}
	public void drawCircle(int x, int y, int radius) {
		// Create an element and set its attributes
		Element myElement = new Element();
		// X1/Y1 is the top-left corner of the circle's bounding square, e.g. x=50, y=40, radius=10
		// gives 40, 30.
		myElement.setX1(x-radius);
		myElement.setY1(y-radius);
		// X2/Y2 hold the width and height (2*radius, e.g. 20), not a second corner as in drawLine.
		myElement.setX2(radius*2);
		myElement.setY2(radius*2);
		// Set the mode to 'o'
		myElement.setMode('o');
		// Set the color to currentColor
		myElement.setColor(currentColor);

		if(drawMode) {
			// If drawMode is on. Then we insert the element into the canvas
			myCanvas.insertPrimitive(myElement);
		}
		else {
			// If drawMode is off. Then we remove the element from the canvas
			myCanvas.removePrimitive(myElement);
		}
		if(debugMode) {
			System.out.println("drawCircle: " + x + " " + y + " " + radius);
		}	
	}	

	public void fillCircle(int x, int y, int radius) {
		// Create an element and set its attributes
		Element myElement = new Element();
		// Same layout as drawCircle: the bounding square's corner in X1/Y1 and its size 2*radius
		// in X2/Y2.
		myElement.setX1(x-radius);
		myElement.setY1(y-radius);
		myElement.setX2(radius*2);
		myElement.setY2(radius*2);
		// Set the mode to 'O'
		myElement.setMode('O');
		// Set the color to currentColor
		myElement.setColor(currentColor);

		if(drawMode) {
			// If drawMode is on. Then we insert the element into the canvas
			myCanvas.insertPrimitive(myElement);
		}
		else {
			// If drawMode is off. Then we remove the element from the canvas
			myCanvas.removePrimitive(myElement);
		}
		if(debugMode) {
			System.out.println("fillCircle: " + x + " " + y + " " + radius);
		}	
	}	
	
	
	public void drawString(String s, int x, int y) {
		Element myElement = new Element();
		myElement.setX1(x);
		myElement.setY1(y);
		myElement.setString(s);
		myElement.setMode('s');
		myElement.setColor(currentColor);
		
		if(drawMode) {
			// If drawMode is on. Then we insert the element into the canvas
			myCanvas.insertPrimitive(myElement);
		}
		else {
			// If drawMode is off. Then we remove the element from the canvas
			myCanvas.removePrimitive(myElement);
		}
		if(debugMode) {
			System.out.println("drawString: " + x + " " + y + " " + s);
		}	
	}
	
	public void drawInt(int i, int x, int y) {
		Element myElement = new Element();
		myElement.setX1(x);
		myElement.setY1(y);
		// The number is turned into text and stored as an 's' element, exactly like drawString.
		myElement.setString("" + i);
		myElement.setMode('s');
		myElement.setColor(currentColor);
		
		if(drawMode) {
			// If drawMode is on. Then we insert the element into the canvas
			myCanvas.insertPrimitive(myElement);
		}
		else {
			// If drawMode is off. Then we remove the element from the canvas
			myCanvas.removePrimitive(myElement);
		}
		if(debugMode) {
			System.out.println("drawInt: " + x + " " + y + " " + i);
		}			
	}
	
	
	/**
	 * The value is an int, so it is displayed as a whole number.
	 */
	public void drawDouble(int d, int x, int y) {
		Element myElement = new Element();
		myElement.setX1(x);
		myElement.setY1(y);
		// The number is turned into text and stored as an 's' element, exactly like drawString.
		myElement.setString("" + d);
		myElement.setMode('s');
		myElement.setColor(currentColor);
		
		if(drawMode) {
			// If drawMode is on. Then we insert the element into the canvas
			myCanvas.insertPrimitive(myElement);
		}
		else {
			// If drawMode is off. Then we remove the element from the canvas
			myCanvas.removePrimitive(myElement);
		}
		if(debugMode) {
			System.out.println("drawDouble: " + x + " " + y + " " + d);
		}				
	}

	public void drawImage(String s, int x, int y) {
		// The drawImage method will create an element for the image and then will insert it 
		// into the canvas
		Element myElement = new Element();
		// Set the data members of the element with the arguments passed to the method
		myElement.setX1(x);
		myElement.setY1(y);
		// For an 'i' element the string field holds the image name, and X1/Y1 hold the position.
		myElement.setString(s);
		// Set the mode to be 'i'
		myElement.setMode('i');
		// Set the color of the element to currentColor 
		myElement.setColor(currentColor);
		// Check whether drawMode is true or not
		if(drawMode) {
			// If drawMode is on. Then we insert the element into the canvas
			myCanvas.insertPrimitive(myElement);
		}
		else {
			// If drawMode is off. Then we remove the element from the canvas
			myCanvas.removePrimitive(myElement);
		}
		if(debugMode) {
			System.out.println("drawImage: " + x + " " + y + " " + s);
		}	
	}
	
	public void drawPolygon(java.awt.Polygon p) {
		Element myElement = new Element();
		// The Polygon object itself is handed over, not a copy of it.
		myElement.setPolygon(p);
		myElement.setMode('p');
		myElement.setColor(currentColor);
		
		if(drawMode) {
			// If drawMode is on. Then we insert the element into the canvas
			myCanvas.insertPrimitive(myElement);
		}
		else {
			// If drawMode is off. Then we remove the element from the canvas
			myCanvas.removePrimitive(myElement);
		}
		if(debugMode) {
			System.out.println("drawPolygon: " + p.toString());
		}			
	}
	
	/**
	 * A pixel is recorded as a zero-length line whose two endpoints are the same point.
	 */
	public void putPixel(int x, int y) {
		// We will draw a line from the point to itself as the way to do the putPixel operation
		Element myElement = new Element();
		// Set the data members of the element with the arguments passed to the method
		myElement.setX1(x);
		myElement.setY1(y);
		myElement.setX2(x);
		myElement.setY2(y);
		// Set the mode to be 'l'
		myElement.setMode('l');
		// Set the color of the element to currentColor 
		myElement.setColor(currentColor);
		// Check whether drawMode is true or not
		if(drawMode) {
			// If drawMode is on. Then we insert the element into the canvas
			myCanvas.insertPrimitive(myElement);
		}
		else {
			// If drawMode is off. Then we remove the element from the canvas
			myCanvas.removePrimitive(myElement);
		}
		if(debugMode) {
			System.out.println("putPixel: " + x + " " + y);
		}	
	}
	
	public void fillPolygon(java.awt.Polygon p) {
		Element myElement = new Element();
		// The Polygon object itself is handed over, not a copy of it.
		myElement.setPolygon(p);
		myElement.setMode('P');
		myElement.setColor(currentColor);
		
		if(drawMode) {
			// If drawMode is on. Then we insert the element into the canvas
			myCanvas.insertPrimitive(myElement);
		}
		else {
			// If drawMode is off. Then we remove the element from the canvas
			myCanvas.removePrimitive(myElement);
		}
		if(debugMode) {
			System.out.println("fillPolygon: " + p.toString());
		}			
	}
	// This method should be filled in by the application programmer
	// It receives the current position of the mouse.
	public void mousePressed(int x, int y) {
		if(debugMode) {
			System.out.println("mouse pressed at: " + x + ", " + y);
		}		
	}
	// This method should be filled in by the application programmer
	// It receives the currently pressed key.
	public void keyPressed(int key) {
		if(debugMode) {
			System.out.println("key pressed: " + key);
		}				
	}
	/**
	 * Reports the canvas size rather than the frame size, so drawing code sees the usable area
	 * without borders or title bar.
	 */
	@Override
	public int getWidth() {
		return myCanvas.getWidth();
	}
	/**
	 * Canvas height, not frame height; see getWidth.
	 */
	@Override
	public int getHeight() {
		return myCanvas.getHeight();
	}

}
