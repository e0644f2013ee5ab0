/*
 * Writes text to a file through a PrintWriter laid over a FileWriter, with print and println
 * overloads for objects, strings, ints, doubles and chars. Each println appends a plain newline
 * character rather than the platform line separator. close flushes and closes both writers.
 */
package cs.ssa;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class OutFile
{
   private FileWriter fWriter;
   private PrintWriter printToFile;
   
   public OutFile()
   {
   }
   
   /**
    * If opening fails, a message is printed and printToFile stays null, so later print calls throw
    * NullPointerException.
    */
   public OutFile( String fileName )
   {
      try
      {
         fWriter = new FileWriter( fileName );
         printToFile = new PrintWriter( fWriter );
      }
      catch ( IOException e )
      {
         System.out.println( "Error opening output file!" );
      }
   }
   
   public void open( String fileName )
   {
      // Any file already open is closed first, flushing what was written to it.
      if( printToFile != null ) close();
      try
      {
         fWriter = new FileWriter( fileName );
         printToFile = new PrintWriter( fWriter );
      }
      catch ( IOException e )
      {
         System.out.println( "Error opening output file!" );
      }
   }
   
   public void print( Object s )
   {
      // A null argument throws NullPointerException from toString.
      printToFile.print( s.toString() );
   }

   public void println( Object s )
   {
      printToFile.print( s.toString() + "\n" );
   }
   
   public void print( String s )
   {
      printToFile.print( s );
   }
   
   public void println( String s )
   {
      printToFile.print( s + "\n" );
   }
   
   public void print( int i )
   {
      printToFile.print( "" + i );
   }
   
   public void println( int i )
   {
      printToFile.print( "" + i + "\n" );
   }
   
   public void print( double i )
   {
      printToFile.print( "" + i );
   }
   
   public void println( double i )
   {
      printToFile.print( "" + i + "\n" );
   }

   public void print( char i )
   {
      printToFile.print( "" + i );
   }
   
   public void println( char i )
   {
      printToFile.print( "" + i + "\n" );
   }

   public void close()
   {
      try
      {
      	printToFile.close();
      	fWriter.close();
      }
      catch ( IOException e )
      {
         System.out.println( "Error closing input file!" );
      }
   }
}
