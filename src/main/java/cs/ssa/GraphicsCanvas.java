/*
 * Keeps an ordered list of Element shapes and draws them on an AWT canvas, over a red 25-pixel
 * grid when the parent SSAWindow reports grid mode on. Shapes are added or removed through
 * insertPrimitive and removePrimitive, each of which repaints. paint then walks the list in
 * insertion order, so later shapes draw on top of earlier ones. Mouse presses and key presses are
 * not handled here but passed on to the parent window as coordinates or key codes.
 */
package cs.ssa;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

class GraphicsCanvas extends Canvas implements KeyListener
{
   /**
    * Raw list whose entries paint and removePrimitive cast to Element, so inserting anything else
    * fails with ClassCastException when it is drawn.
    */
   private ArrayList Primitives = new ArrayList();
   private SSAWindow parent;
   
   public GraphicsCanvas(SSAWindow thisParent) {
      parent = thisParent;
      setSize(500,300);
      addKeyListener(this);
      this.addMouseListener(new MouseAdapter() {
         public void mousePressed(MouseEvent e) {
            int x = e.getX();
            int y = e.getY();
            parent.mousePressed(x,y);
         }
      });      
      
      // Asks for keyboard focus so key presses reach keyPressed and from there the parent.
      requestFocus();
   }

   public GraphicsCanvas(int w, int h, SSAWindow thisParent) {
      parent = thisParent;
      setSize(w,h);
      addKeyListener(this);
      this.addMouseListener(new MouseAdapter() {
    	  public void mousePressed(MouseEvent e) {
    		  int x = e.getX();
    		  int y = e.getY();
    		  parent.mousePressed(x,y);
    	  }
      });      
      
      requestFocus();
   }

   public void keyPressed(KeyEvent e)
   {
      parent.keyPressed(e.getKeyCode());
   }
   
   public void keyReleased(KeyEvent e)
   {
   }
   
   public void keyTyped(KeyEvent e)
   {
   }
   
   /**
    * Swaps in an empty list without repainting, so old shapes stay on screen until the next
    * repaint.
    */
   public void clearCanvas() {
      Primitives = new ArrayList();
   }
   
   public void insertPrimitive(Object aPrimitive) {
      Primitives.add(aPrimitive);
      repaint();
   }

   public void removePrimitive(Element refPrim) {
      int itemIndex = 0;
      boolean found = false;
      // Stops after the first equal Element, so of two identical shapes only one is removed; if
      // none matches, the list is unchanged but the canvas still repaints.
      while (itemIndex < Primitives.size() && !found) {
         if (((Element)Primitives.get(itemIndex)).equals(refPrim)) {
            Primitives.remove(itemIndex);
            found = true;
         }
         itemIndex++;
      }
      repaint();
   }
   
   public void paint(Graphics g) {
      if (parent.getGridMode())
      {
         g.setColor(Color.RED);
         // Grid lines fall every 25 pixels from the origin; a 500-pixel-wide canvas gets vertical
         // lines at 0, 25, ..., 475, twenty in all.
         for (int i = 0; i < getWidth(); i+=25)
         {
            g.drawLine(i,0,i,getHeight());   
         }
         for (int i = 0; i < getHeight(); i+=25)
         {
            g.drawLine(0,i,getWidth(),i);   
         }
      }
      for (int i = 0; i < Primitives.size(); i++) {
         Element currentPrim = (Element)Primitives.get(i);
         g.setColor(currentPrim.getColor());
         switch (currentPrim.getMode()) {
         // Loads the image whose file path is the element's string and puts its top-left corner at
         // X1,Y1; passing the canvas as observer lets it repaint once the image finishes loading.
         case 'i':  g.drawImage(Toolkit.getDefaultToolkit().getImage(currentPrim.getString()),currentPrim.getX1(),currentPrim.getY1(),this);
         	  break;
         // For rectangles and ovals X2 and Y2 are width and height, not a second corner as they
         // are for lines.
         case 'r':
            g.drawRect(currentPrim.getX1(),currentPrim.getY1(),currentPrim.getX2(),currentPrim.getY2());
            break;
         case 'R':
            g.fillRect(currentPrim.getX1(),currentPrim.getY1(),currentPrim.getX2(),currentPrim.getY2());
            break;
         case 'o':
            g.drawOval(currentPrim.getX1(),currentPrim.getY1(),currentPrim.getX2(),currentPrim.getY2());
            break;
         case 'O':
            g.fillOval(currentPrim.getX1(),currentPrim.getY1(),currentPrim.getX2(),currentPrim.getY2());
            break;
         case 's':
            g.drawString(currentPrim.getString(),currentPrim.getX1(),currentPrim.getY1());
            break;
         case 'p':
            g.drawPolygon(currentPrim.getPolygon());
            break;
         case 'P':
        	 	g.fillPolygon(currentPrim.getPolygon());
        	 	break;
         case 'l':
            g.drawLine(currentPrim.getX1(),currentPrim.getY1(),currentPrim.getX2(),currentPrim.getY2());
            break;
         default:
            break;
         }
      }
   }
}
