/*
 * Checks that SSA.chooseWorld loads a world chosen in a file dialog, or named, from a fixed
 * folder. It prints the chosen path or an error line. Each call in these tests is expected to show
 * both the world window and its speed control.
 */
package cs.ssa;

import static cs.ssa.Screen.frameShowing;
import static cs.ssa.Screen.out;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JFileChooser;

import kareltherobot.World;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SSATest
{
   /**
    * Hiding both frames first lets the later asserts show that chooseWorld itself made them
    * visible.
    */
   @BeforeEach
   void hideTheWorld()
   {
      World.setVisible(false);
      World.showSpeedControl(false);
   }

   private static void assertWorldAndSpeedControlShowing()
   {
      assertTrue(frameShowing("Karel's world"));
      assertTrue(frameShowing("Speed"));
   }

   @Test
   void chooseWorldLoadsTheChosenFileOrSaysNoneWasChosen(@TempDir Path dir) throws Exception
   {
      Path world = dir.resolve("small.kwld");
      Files.writeString(world, "KarelWorld\nstreets 3\navenues 4\nbeepers 2 2 1\n");
      // The file dialog blocks, so another thread waits for it and approves the file; chooseWorld
      // is expected to print the path it loaded.
      Screen.answer(JFileChooser.class, chooser -> {
         chooser.setSelectedFile(world.toFile());
         chooser.approveSelection();
      });
      assertEquals(world + "\n", out(SSA::chooseWorld));
      assertWorldAndSpeedControlShowing();

      hideTheWorld();
      Screen.answer(JFileChooser.class, JFileChooser::cancelSelection);
      // Cancelling prints a run-time error line, yet both windows are still expected to show.
      assertEquals("Run-time error: no file chosen\n", out(SSA::chooseWorld));
      assertWorldAndSpeedControlShowing();
   }

   @Test
   void chooseWorldByNameLoadsFromTheWorldsFolder() throws Exception
   {
      // The named form takes only a file name, so the file is first written into the folder it is
      // expected to read from; a successful load prints nothing.
      Path folder = Path.of("T:/computer science/exercises/karel worlds");
      Files.createDirectories(folder);
      Files.writeString(folder.resolve("named.kwld"), "KarelWorld\nstreets 2\navenues 2\n");
      assertEquals("", out(() -> SSA.chooseWorld("named.kwld")));
      assertWorldAndSpeedControlShowing();
   }
}
