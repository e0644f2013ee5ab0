/*
 * Checks that InFile reads ints, doubles, words and whole lines from one file in mixed order,
 * reports end of file only after a read fails, and returns characters one at a time.
 */
package cs.ssa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InFileTest
{
   @TempDir
   Path dir;

   @Test
   void readsTokensLinesAndCharactersUpToEof() throws Exception
   {
      Path words = dir.resolve("words.txt");
      Files.writeString(words, "3 4.5 word\n\nsecond line here\n7 rest\n8.5 x\nlast\n2.5 y\n");
      InFile in = new InFile(words.toString());
      assertEquals(3, in.readInt());
      assertEquals(4.5, in.readDouble());
      assertEquals("word", in.readString());
      // After readString took "word", readlnString is expected to pass the end of that line and
      // the blank line and return "second line here".
      assertEquals("second line here", in.readlnString());
      assertEquals(7, in.readlnInt());
      assertEquals(8.5, in.readDouble());
      in.readln();
      assertEquals("last", in.readString());
      assertEquals(2.5, in.readlnDouble());
      assertFalse(in.eof());
      // Past the last value, readInt is expected to return -1, and only then does eof turn true.
      assertEquals(-1, in.readInt());
      assertTrue(in.eof());
      in.close();

      Path chars = dir.resolve("chars.txt");
      Files.writeString(chars, "ab\r\nc");
      in = new InFile();
      in.open(chars.toString());
      StringBuilder read = new StringBuilder();
      for (int i = 0; i < 10 && !in.eof(); i++)
      {
         read.append(in.read());
      }
      assertEquals("ab\nc\uffff", read.toString());
      in.close();
   }
}
