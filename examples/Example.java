/*
 * Opens a drawing window, draws shapes, a line and text in blue and red, reads a name from a
 * prompt and greets it, then loads a chosen world and turns a robot right; each later mouse press
 * marks a dot.
 */
import java.awt.Color;

import cs.ssa.Robot;
import cs.ssa.SSA;
import cs.ssa.SSAWindow;

/**
 * A first program: draws, asks for a name, marks mouse presses, then runs a robot.
 */
public class Example extends SSAWindow
{
   public static void main(String[] args)
   {
      Example window = new Example();
      window.setColor(Color.blue);
      window.drawRect(20, 20, 120, 80);
      window.fillCircle(250, 60, 40);
      window.setColor(Color.red);
      window.drawLine(20, 150, 480, 150);
      window.drawString("Press the mouse anywhere", 20, 180);

      String name = window.readString("What is your name?");
      window.drawString("Hello, " + name, 20, 220);

      SSA.chooseWorld();
      Robot karel = new Robot(1, 1, Robot.East, 0);
      karel.turnRight();
   }

   public void mousePressed(int x, int y)
   {
      // Each dot has radius 5 and is centred on the point pressed.
      fillCircle(x, y, 5);
   }
}
