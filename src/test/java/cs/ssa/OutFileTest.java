/*
 * Checks that OutFile writes every print and println overload to a file and that open on a reused
 * object starts the file over. Also checks that OutFile and InFile print a one-line message,
 * instead of throwing, when a path cannot be opened.
 */
package cs.ssa;

import static cs.ssa.Screen.out;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class OutFileTest
{
   @TempDir
   Path dir;

   @Test
   void writesEveryKindOfValueWithNewlines() throws Exception
   {
      Path file = dir.resolve("out.txt");
      OutFile out = new OutFile(file.toString());
      out.print("a");
      out.println("b");
      out.print(1);
      out.println(2);
      out.print(1.5);
      out.println(2.5);
      out.print('c');
      out.println('d');
      out.print((Object) Integer.valueOf(3));
      out.println((Object) Integer.valueOf(4));
      out.close();
      // Each println is expected to end with a bare \n, and print(Object) to write the value's
      // text.
      assertEquals("ab\n12\n1.52.5\ncd\n34\n", Files.readString(file));

      out = new OutFile();
      out.open(file.toString());
      out.println("again");
      out.close();
      // Only "again" remains, so open is expected to overwrite the existing file rather than
      // append to it.
      assertEquals("again\n", Files.readString(file));
   }

   @Test
   void filesThatCannotBeOpenedPrintTheirErrorLine() throws Exception
   {
      // The folder does not exist, so each constructor and open call below fails.
      String missing = dir.resolve("no such folder/file.txt").toString();
      assertEquals("Error opening output file!\n", out(() -> new OutFile(missing)));
      assertEquals("Error opening output file!\n", out(() -> new OutFile().open(missing)));
      assertEquals("Error opening input file!\n", out(() -> new InFile(missing)));
      assertEquals("Error opening input file!\n", out(() -> new InFile().open(missing)));
   }
}
