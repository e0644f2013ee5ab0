/*
 * Public robot that shows the Karel world window whenever one is built; constructors default to
 * street 1, avenue 1, facing East with no beepers.
 */
package cs.ssa;

import kareltherobot.Directions;
import kareltherobot.World;

public class Robot extends SSABot implements Directions
{
   public Robot()
   {
      super(1,1,East,0);
      World.setVisible(true);
   }

   public Robot(int street, int ave, Direction dir, int beeps)
   {
      super(street,ave,dir,beeps);
      World.setVisible(true);
   }
   
   public Robot(int street, int ave)
   {
      super(street,ave,East,0);
      World.setVisible(true);
   }

   public void turnRight()
   {
      turnLeft();
      turnLeft();
      turnLeft();
   }
}
