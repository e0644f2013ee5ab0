/*
 * Checks the lines that a right turn prints, and which robot classes bring up the world window.
 * SSABot leaves the window hidden, while each Robot constructor is expected to show it again after
 * the test has hidden it.
 */
package cs.ssa;

import static cs.ssa.Screen.frameShowing;
import static cs.ssa.Screen.out;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import kareltherobot.Directions;
import kareltherobot.World;
import org.junit.jupiter.api.Test;

class RobotTest
{
   /** The world's trace of a robot standing still while it faces each way in turn. */
   private static String trace(int street, int avenue, int beepers, String... facings)
   {
      String lines = "";
      for (String facing : facings)
      {
         // One line per facing, in the text the world prints after each robot action; only the
         // facing changes between lines.
         lines += "Robot at street " + street + ", avenue " + avenue + ", facing " + facing
               + ", with " + beepers + " beepers\n";
      }
      return lines;
   }

   @Test
   void robotsTurnRightByThreeLeftTurnsAndOnlyRobotShowsTheWorld() throws Exception
   {
      World.setVisible(false);
      // Three lines ending at South mean three left turns from a default East facing: North, West,
      // South.
      assertEquals(trace(2, 3, 0, "North", "West", "South"),
            out(() -> new SSABot(2, 3).turnRight()));
      assertFalse(frameShowing("Karel's world"));

      // The no-argument Robot is expected at street 1, avenue 1, facing East, with no beepers.
      assertEquals(trace(1, 1, 0, "North", "West", "South"), out(() -> new Robot().turnRight()));
      assertTrue(frameShowing("Karel's world"));
      World.setVisible(false);
      assertEquals(trace(2, 3, 0, "North", "West", "South"),
            out(() -> new Robot(2, 3).turnRight()));
      assertTrue(frameShowing("Karel's world"));
      World.setVisible(false);
      // Starting North, three left turns give West, South, East, and the six beepers appear in
      // every line.
      assertEquals(trace(4, 5, 6, "West", "South", "East"),
            out(() -> new Robot(4, 5, Directions.North, 6).turnRight()));
      assertTrue(frameShowing("Karel's world"));
   }
}
