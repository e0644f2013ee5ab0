package cs.ssa;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Point;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class SSAWindowTest
{
   private SSAWindow window;

   @AfterEach
   void closeWindow()
   {
      window.dispose();
   }

   /** The colour on screen at (x, y) of the window's canvas. */
   static Color pixel(SSAWindow w, int x, int y) throws Exception
   {
      Point p = w.getContentPane().getLocationOnScreen();
      return new java.awt.Robot().getPixelColor(p.x + x, p.y + y);
   }

   /** Waits a bounded time for the canvas to show the colour at (x, y). */
   static void waitFor(SSAWindow w, int x, int y, Color expected) throws Exception
   {
      for (int i = 0; i < 50 && !pixel(w, x, y).equals(expected); i++)
      {
         Thread.sleep(100);
      }
      assertEquals(expected, pixel(w, x, y));
   }

   @Test
   void drawModeOffErasesTheMatchingShapeAndClearEmptiesTheCanvas() throws Exception
   {
      window = new SSAWindow();
      window.setColor(Color.red);
      window.fillRect(10, 10, 40, 40);
      window.setColor(Color.blue);
      window.fillRect(100, 10, 40, 40);
      waitFor(window, 120, 30, Color.blue);
      Color background = pixel(window, 300, 200);

      window.setColor(Color.red);
      window.setDrawMode(false);
      window.fillRect(10, 10, 40, 40);
      waitFor(window, 30, 30, background);
      assertEquals(Color.blue, pixel(window, 120, 30));

      window.setDrawMode(true);
      window.clear();
      waitFor(window, 120, 30, background);
      window.fillRect(10, 10, 40, 40);
      waitFor(window, 30, 30, Color.black);
   }
}
