package cs.ssa;

import java.awt.Color;
import java.awt.Polygon;

/**
 * One drawable item for GraphicsCanvas; mode selects the shape and decides which of the
 * coordinates, string or polygon are used.
 */
public class Element
{
   // initialization of all fields to 0 or null
   private int myX1 = 0;
   private int myY1 = 0;
   private int myX2 = 0;
   private int myY2 = 0;
   private String myString;
   /**
    * For 'r', 'R', 'o' and 'O' the second pair holds width and height, not a corner.
    */
   private char mode = 'l'; // draw line is default
   private Color color;
   private Polygon thisPoly;
   
   // constructor
   public Element()
   {
      myString = new String();
      color = Color.black;
      thisPoly = null;
   }
   
   // returns true if 2 geometrics are identical, may need to be custom coded
   // for some objects (depends on java implementation)
   public boolean equals(Element otherGeometric)
   {
      boolean result = false;
      if (myX1 == otherGeometric.myX1
          && myY1 == otherGeometric.myY1
          && myX2 == otherGeometric.myX2
          && myY2 == otherGeometric.myY2
          && mode == otherGeometric.mode
          && myString.equals(otherGeometric.myString)
          && color.equals(otherGeometric.color)
          && (thisPoly == otherGeometric.thisPoly || thisPoly.equals(otherGeometric.thisPoly)))
         result = true;
      return result;
   }

   // accessor functions to return the coordinates, mode, color, string, or polygon reference
   public int getX1()
   {
      return myX1;
   }
   public int getY1()
   {
      return myY1;
   }
   public int getX2()
   {
      return myX2;
   }
   public int getY2()
   {
      return myY2;
   }
   public String getString()
   {
      return myString;
   }
   public char getMode()
   {
      return mode;
   }
   public Color getColor()
   {
      return color;
   }
   public Polygon getPolygon()
   {
      return thisPoly;
   }

   // modifier functions to change the coordinates, mode, color, string, or polygon reference
   public void setX1(int x)
   {
      myX1 = x;
   }
   public void setY1(int y)
   {
      myY1 = y;
   }
   public void setX2(int x)
   {
      myX2 = x;
   }
   public void setY2(int y)
   {
      myY2 = y;
   }
   public void setMode(char m)
   {
      mode = m;
   }
   public void setColor(Color clr)
   {
      color = clr;
   }
   public void setString(String s)
   {
      // Throws NullPointerException on null, so myString never becomes null through this setter.
      myString = new String(s);
   }
   public void setPolygon(Polygon poly)
   {
      thisPoly = poly;
   }
}
