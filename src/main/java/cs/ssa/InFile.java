/*
 * Reads a text file token by token, line by line or character by character, all through one
 * BufferedReader. The token methods keep the current line and a StringTokenizer over it, and fetch
 * a new non-empty line only when the tokenizer is used up, so several values on one line come back
 * from successive calls. The readln variants take one token and then drop the rest of its line.
 * eof reports end of file only after a read has actually reached it, using the started flag, the
 * last line read and the last character read.
 */
package cs.ssa;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.StringTokenizer;

public class InFile
{
   private BufferedReader myReader;
   private StringTokenizer myTokenizer;
   private String current;
   /**
    * Stays false until a line read is attempted, so eof is false before any reading, even on an
    * empty file.
    */
   private boolean started = false;
   private int recentChar;
   
   public InFile()
   {
   }
   
   /**
    * If the file cannot be opened, only a message is printed and myReader stays null, so later
    * reads throw NullPointerException.
    */
   public InFile( String fileName )
   {
      try
      {
         myReader = new BufferedReader( new FileReader( fileName ) );
      }
      catch ( IOException e )
      {
         System.out.println( "Error opening input file!" );
      }
   }
   
   public void open( String fileName )
   {
   	if( myReader != null ) close();
   	// Resets the end-of-file markers and the tokenizer so no state from the previous file carries
   	// over.
   	started = false;
   	recentChar = 0;
   	myTokenizer = null;
      try
      {
         myReader = new BufferedReader( new FileReader( fileName ) );
      }
      catch ( IOException e )
      {
         System.out.println( "Error opening input file!" );
      }
   }
   
   public int readInt()
   {
      Integer answer;
      
      try
      {
         if( myTokenizer == null || !myTokenizer.hasMoreTokens() )
         {
            // Empty lines are skipped; readLine returns null at end of file, which also ends the
            // loop.
            do
            {  current = myReader.readLine();
               started = true;
            }while( "".equals( current ) );
            if( current == null ) return -1;  // end of the file
            
            myTokenizer = new StringTokenizer( current );
         }
         
         // A token that is not a valid integer throws NumberFormatException, which is not caught,
         // since only IOException is.
         answer = new Integer( myTokenizer.nextToken() );
         return answer.intValue();
      }
      catch ( IOException e )
      {
         System.out.println( "Error reading integer!" );
      }
      
      return -1;
   }
   
   public char read(){
   	int recent = -1;
   	try
   	{
   		recent = myReader.read();
   		// A carriage return is dropped and the next character returned instead, so a carriage
   		// return followed by a line feed reads as a single line feed.
   		if (recent==13){  // get rid of the \r if necessary
   			recent = myReader.read();
   		}
   	}
   	catch(IOException e)
   	{
   		System.out.println("Error reading value!");
   	}
   	// At end of file recent is -1, which becomes character value 65535 when cast; recentChar keeps
   	// the -1 so eof can see it.
   	recentChar = recent;
   	return (char)recent;
   }
   
   public boolean eof(){
   	// True once a line read or read() has reached the end of the file.
   	if ((started && current == null) || recentChar == -1){
   		return true;
   	}
   	else{
   		return false;
   	}
   }
   	
   public double readDouble()
   {
      Double answer;
      
      try
      {
         if( myTokenizer == null || !myTokenizer.hasMoreTokens() )
         {
            do
            {  current = myReader.readLine();
               started = true;
            }while( "".equals( current ) );
            if( current == null ) return 0;  // end of the file
             
            myTokenizer = new StringTokenizer( current );
         }
         
         answer = new Double( myTokenizer.nextToken() );
         return answer.doubleValue();
      }
      catch ( IOException e )
      {
         System.out.println( "Error reading double!" );
      }
      
      return 0;
   }
   
   public String readString()
   {
      String answer;
      
      try
      {
         if( myTokenizer == null || !myTokenizer.hasMoreTokens() )
         {
            do
            {  current = myReader.readLine();
               started = true;
            }while( "".equals( current ) );
            // At end of file this returns null, where readInt returns -1 and readDouble returns 0.
            if( current == null ) return null;  // end of the file
            
            myTokenizer = new StringTokenizer( current );
         }
         
         answer = new String( myTokenizer.nextToken() );
         return answer;
      }
      catch ( IOException e )
      {
         System.out.println( "Error reading String!" );
      }
      
      return null;
   }
   
   public String readlnString()
   {
		try
		{
			// When tokens remain, the whole current line is returned, including tokens already
			// consumed, and the tokenizer is kept so later token reads continue on it.
			if( myTokenizer == null || !myTokenizer.hasMoreTokens() )
			{
            do
            {	current = myReader.readLine();
               started = true;
            }while( "".equals( current ) );
            
            // Dropping the tokenizer makes the next token read fetch a fresh line rather than
            // split this one; at end of file current is null and that null is returned.
            myTokenizer = null;
         }
         
			return current;
      }
      catch ( IOException e )
      {
         System.out.println( "Error reading String!" );
      }
      
      return null;
	}

   public double readlnDouble()
   {
      Double answer;
      
      try
      {
         if( myTokenizer == null || !myTokenizer.hasMoreTokens() )
         {
            do
            {  current = myReader.readLine();
               started = true;
            }while( "".equals( current ) );
            if( current == null ) return 0;  // end of the file
            
            myTokenizer = new StringTokenizer( current );
         }
         
         answer = new Double( myTokenizer.nextToken() );
         // Setting current to an empty string rather than null discards the rest of the line
         // without making eof true.
         current = "";
         myTokenizer = null;
         return answer.doubleValue();
      }
      catch ( IOException e )
      {
         System.out.println( "Error reading double!" );
      }
      
      return 0;
   }
   
   public int readlnInt()
   {
      Integer answer;
      
      try
      {
         if( myTokenizer == null || !myTokenizer.hasMoreTokens() )
         {
            do
            {  current = myReader.readLine();
               started = true;
            }while( "".equals( current ) );
            if( current == null ) return -1;  // end of the file
            
            myTokenizer = new StringTokenizer( current );
         }
         
         answer = new Integer( myTokenizer.nextToken() );
         // For a line "3 4 5" this returns 3, and the next read starts on the following line.
         current = "";
         myTokenizer = null;
         return answer.intValue();
      }
      catch ( IOException e )
      {
         System.out.println( "Error reading integer!" );
      }
      
      return -1;
   }

	/**
	 * Skips whatever remains on the current line, so the next read starts on the following line.
	 */
	public void readln(){
		myTokenizer = null;
      current = "";
 	}   

   /**
    * myReader is left non-null, so a later open calls close on it again, which a closed
    * BufferedReader accepts.
    */
   public void close()
   {
      try
      {
      	myReader.close();
      }
      catch ( IOException e )
      {
         System.out.println( "Error closing input file!" );
      }
   }
}
