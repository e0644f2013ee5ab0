package cs.ssa;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.Consumer;

/**
 * Test helpers: what a window shows on screen, what is printed, and answering a modal window from
 * another thread, each with bounded waits.
 */
class Screen
{
   /** What the action prints on standard output. */
   static String out(Runnable action)
   {
      PrintStream old = System.out;
      ByteArrayOutputStream printed = new ByteArrayOutputStream();
      // System.out is global, so prints from other threads meanwhile are captured too.
      System.setOut(new PrintStream(printed, true));
      try
      {
         action.run();
      }
      finally
      {
         // Restored even when the action throws.
         System.setOut(old);
      }
      return printed.toString();
   }

   /** Whether any pixel of the window's canvas in the area shows the colour. */
   static boolean shows(SSAWindow w, int x, int y, int width, int height, Color c) throws Exception
   {
      // Offsets are from the canvas; the window must be showing.
      Point p = w.getContentPane().getLocationOnScreen();
      BufferedImage shot = new java.awt.Robot()
            .createScreenCapture(new Rectangle(p.x + x, p.y + y, width, height));
      for (int i = 0; i < width; i++)
      {
         for (int j = 0; j < height; j++)
         {
            // Exact match, alpha included, so anti-aliased edge pixels of a near colour do not
            // count.
            if (shot.getRGB(i, j) == c.getRGB())
            {
               return true;
            }
         }
      }
      return false;
   }

   /**
    * Waits a bounded time until the area shows the colour, or no longer shows it, in two captures
    * in a row (a repaint clears the canvas before it draws again).
    */
   static void waitFor(boolean shown, SSAWindow w, int x, int y, int width, int height, Color c)
         throws Exception
   {
      int inARow = 0;
      // At most 50 captures 50 ms apart, about 2.5 seconds.
      for (int i = 0; i < 50 && inARow < 2; i++)
      {
         Thread.sleep(50);
         // Any capture that disagrees starts the count again.
         inARow = shows(w, x, y, width, height, c) == shown ? inARow + 1 : 0;
      }
      assertEquals(2, inARow, c + (shown ? " not" : " still") + " shown at " + x + ", " + y);
   }

   /** Whether a frame with the title is showing. */
   static boolean frameShowing(String title)
   {
      for (Frame f : Frame.getFrames())
      {
         if (f.getTitle().equals(title) && f.isShowing())
         {
            return true;
         }
      }
      return false;
   }

   /** Waits a bounded time for a showing window that holds a component of the type. */
   private static <T> T showing(Class<T> type) throws InterruptedException
   {
      // Up to 100 tries 100 ms apart, about 10 seconds.
      for (int i = 0; i < 100; i++)
      {
         for (Window w : Window.getWindows())
         {
            // Hidden windows are skipped so a closed earlier prompt is not answered.
            T found = w.isShowing() ? find(w, type) : null;
            if (found != null)
            {
               return found;
            }
         }
         Thread.sleep(100);
      }
      throw new AssertionError("no " + type.getSimpleName() + " showing");
   }

   private static <T> T find(Component c, Class<T> type)
   {
      if (type.isInstance(c))
      {
         return type.cast(c);
      }
      if (c instanceof Container)
      {
         for (Component child : ((Container) c).getComponents())
         {
            T found = find(child, type);
            if (found != null)
            {
               return found;
            }
         }
      }
      return null;
   }

   /** From another thread, waits for the type to show and then acts on it on the event thread. */
   static <T> void answer(Class<T> type, Consumer<T> action)
   {
      // A separate thread, since the caller goes on to block on the modal window.
      new Thread(() -> {
         try
         {
            T found = showing(type);
            // Swing components must be touched on the event thread.
            EventQueue.invokeLater(() -> action.accept(found));
         }
         catch (InterruptedException e)
         {
            Thread.currentThread().interrupt();
         }
      }).start();
   }
}
