/*
 * Drives real SSAWindow frames on screen and checks what they show by screen capture: titles and
 * sizes, each drawing call in the pen colour, erasing and clearing, background, grid and font,
 * debug output and delays, prompts, and input events. Screen supplies bounded waits, and it
 * answers blocking prompts from another thread.
 */
package cs.ssa;

import static cs.ssa.Screen.out;
import static cs.ssa.Screen.shows;
import static cs.ssa.Screen.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SSAWindowTest
{
   /**
    * Each test stores its current window here so closeWindow can dispose it; a test that swaps
    * windows disposes the old one itself.
    */
   private SSAWindow window;

   /** A student's window, recording the mouse presses and keys it is given. */
   static class Sketch extends SSAWindow
   {
      /**
       * Events in arrival order, as "mouse x y;" or "key code;".
       */
      String events = "";

      public void mousePressed(int x, int y)
      {
         events += "mouse " + x + " " + y + ";";
      }

      public void keyPressed(int key)
      {
         events += "key " + key + ";";
      }
   }

   @AfterEach
   void closeWindow()
   {
      window.dispose();
   }

   @Test
   void opensTitledWindowsAndDrawsEveryShapeInThePenColour(@TempDir Path dir) throws Exception
   {
      window = new SSAWindow(200, 100);
      // The title is expected to be the class's simple name; Sketch's no-argument constructor is
      // expected to give 500 by 300.
      assertEquals("SSAWindow", window.getTitle());
      assertEquals(200, window.getWidth());
      assertEquals(100, window.getHeight());
      window.dispose();

      window = new Sketch();
      assertEquals("Sketch", window.getTitle());
      assertEquals(500, window.getWidth());
      assertEquals(300, window.getHeight());
      // A red PNG gives drawImage a picture whose colour the capture can find.
      File picture = dir.resolve("red.png").toFile();
      BufferedImage red = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
      Graphics g = red.getGraphics();
      g.setColor(Color.red);
      g.fillRect(0, 0, 20, 20);
      ImageIO.write(red, "png", picture);

      window.setColor(Color.red);
      window.drawLine(5, 5, 45, 45);
      window.drawRect(55, 5, 40, 40);
      window.fillRect(105, 5, 40, 40);
      window.drawOval(155, 5, 40, 40);
      window.fillOval(205, 5, 40, 40);
      window.drawCircle(275, 25, 20);
      window.fillCircle(325, 25, 20);
      window.drawString("Hi", 355, 30);
      window.drawInt(7, 405, 30);
      window.drawDouble(8, 455, 30);
      window.drawImage(picture.getPath(), 5, 55);
      window.drawPolygon(new Polygon(new int[] {55, 95, 75}, new int[] {95, 95, 55}, 3));
      window.fillPolygon(new Polygon(new int[] {105, 145, 125}, new int[] {95, 95, 55}, 3));
      window.putPixel(175, 75);
      // The top row holds one shape per 50-pixel square; drawCircle(275, 25, 20) is read as centre
      // and radius, so it spans x 255 to 295 and lands in the square from 250.
      for (int x = 0; x < 500; x += 50)
      {
         waitFor(true, window, x, 0, 50, 50, Color.red);
      }
      // Second row: the image at 5, the triangles from 55 and 105, and the pixel at 175, all
      // before x 200.
      for (int x = 0; x < 200; x += 50)
      {
         waitFor(true, window, x, 50, 50, 50, Color.red);
      }
      // Nothing was drawn right of x 200 below y 50, so red there would mean some shape was drawn
      // out of place.
      assertFalse(shows(window, 200, 50, 300, 250, Color.red));
   }

   @Test
   void drawModeOffErasesTheMatchingShapeAndClearEmptiesTheCanvas() throws Exception
   {
      window = new SSAWindow();
      window.setColor(Color.red);
      window.fillRect(10, 10, 40, 40);
      window.setColor(Color.blue);
      window.fillRect(100, 10, 40, 40);
      waitFor(true, window, 100, 10, 40, 40, Color.blue);

      window.setColor(Color.red);
      // With draw mode off, filling the same rectangle again in red is expected to erase it, while
      // the blue one stays.
      window.setDrawMode(false);
      window.fillRect(10, 10, 40, 40);
      waitFor(false, window, 10, 10, 40, 40, Color.red);
      waitFor(true, window, 100, 10, 40, 40, Color.blue);

      window.setDrawMode(true);
      window.clear();
      waitFor(false, window, 100, 10, 40, 40, Color.blue);
      window.fillRect(10, 10, 40, 40);
      // The pen was red before clear, yet this rectangle is expected black, so clear is expected
      // to reset the pen colour too.
      waitFor(true, window, 10, 10, 40, 40, Color.black);
   }

   @Test
   void backgroundGridAndFontShowOnTheCanvas() throws Exception
   {
      window = new SSAWindow();
      window.setBackground(Color.green);
      waitFor(true, window, 400, 250, 10, 10, Color.green);

      window.showGrid(true);
      window.setFontFace("Monospaced");
      window.setFontStyle(Font.BOLD);
      window.setFontSize(40);
      // Each setter changes one part of the content pane's font, so face and bold survive the
      // later size change.
      Font font = window.getContentPane().getFont();
      assertEquals("Monospaced", font.getFamily());
      assertTrue(font.isBold());
      window.setColor(Color.blue);
      window.drawString("I", 110, 140);
      waitFor(true, window, 110, 105, 30, 15, Color.blue);
      // Red grid lines are expected through x 175 and y 175, with no red in the square just above
      // and left of where they cross.
      waitFor(true, window, 175, 160, 1, 1, Color.red);
      waitFor(true, window, 160, 175, 1, 1, Color.red);
      assertFalse(shows(window, 151, 151, 24, 24, Color.red));
   }

   @Test
   void debugTraceDelayShowWindowAndSound() throws Exception
   {
      window = new SSAWindow();
      // Debug mode is expected on by default: each call prints its name and arguments.
      assertEquals("fillCircle: 1 2 3\n", out(() -> window.fillCircle(1, 2, 3)));
      long start = System.currentTimeMillis();
      // delay prints its pause and is expected to block for at least that many milliseconds.
      assertEquals("Pausing: 200\n", out(() -> window.delay(200)));
      assertTrue(System.currentTimeMillis() - start >= 200);
      assertEquals("playSound not supported in this version.\n",
            out(() -> window.playSound("beep.wav")));
      window.setDebugMode(false);
      assertEquals("", out(() -> window.drawLine(1, 2, 3, 4)));

      window.setVisible(false);
      window.showWindow();
      assertTrue(window.isShowing());
   }

   /** Answers the next prompt from another thread: types the text, then Enter or closes it. */
   private static void answer(String text, boolean close)
   {
      Screen.answer(TextField.class, field -> {
         field.setText(text);
         // The prompt's text field sits directly in the prompt window, so its parent is the window
         // to close.
         Window box = (Window) field.getParent();
         if (close)
         {
            box.dispatchEvent(new WindowEvent(box, WindowEvent.WINDOW_CLOSING));
         }
         else
         {
            // This action event is what pressing Enter in the field would send.
            field.dispatchEvent(new ActionEvent(field, ActionEvent.ACTION_PERFORMED, text));
         }
      });
   }

   @Test
   void promptsReturnWhatWasTyped() throws Exception
   {
      window = new SSAWindow();
      answer("42", false);
      // The answer is set up before each read, because the prompt blocks until it is answered.
      assertEquals(42, window.readInt("Age?"));
      answer("2.5", false);
      assertEquals(2.5, window.readDouble("Height?"));
      answer("Ada", false);
      assertEquals("Ada", window.readString("Name?"));
   }

   @Test
   void closingThePromptSubmitsTheFieldAndTextThatIsNoNumberThrows() throws Exception
   {
      window = new SSAWindow();
      answer("Ada Lovelace", true);
      // Closing the prompt still returns the typed text, spaces included.
      assertEquals("Ada Lovelace", window.readString("Name?"));
      answer("forty", false);
      // Text that is not a number is expected to throw rather than prompt again.
      assertThrows(NumberFormatException.class, () -> window.readInt("Age?"));
      answer("tall", false);
      assertThrows(NumberFormatException.class, () -> window.readDouble("Height?"));
   }

   @Test
   void mousePressesAndKeysReachTheSubclass() throws Exception
   {
      Sketch sketch = new Sketch();
      window = sketch;
      window.fillRect(0, 0, 10, 10);
      // The black square shows the window is painted before the mouse and keyboard are driven.
      waitFor(true, window, 0, 0, 10, 10, Color.black);
      Point p = window.getContentPane().getLocationOnScreen();
      java.awt.Robot user = new java.awt.Robot();
      user.setAutoDelay(50);
      // The press lands at 40, 50 from the content pane's corner, and the subclass is expected to
      // get those canvas coordinates.
      user.mouseMove(p.x + 40, p.y + 50);
      user.mousePress(InputEvent.BUTTON1_DOWN_MASK);
      user.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
      user.keyPress(KeyEvent.VK_A);
      user.keyRelease(KeyEvent.VK_A);
      // The key follows the press, so waiting up to about five seconds for it covers both events.
      for (int i = 0; i < 50 && !sketch.events.contains("key"); i++)
      {
         Thread.sleep(100);
      }
      assertEquals("mouse 40 50;key " + KeyEvent.VK_A + ";", sketch.events);
   }
}
