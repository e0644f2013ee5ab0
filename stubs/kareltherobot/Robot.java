// Stand-in for the Karel J. Robot library (package kareltherobot), which no registry serves:
// only the members that cs.ssa calls, written from those callers.
package kareltherobot;

/**
 * A robot standing on a corner of the world, facing one of the four directions.
 */
public class Robot implements Directions
{
   final int street;
   final int avenue;
   Direction direction;
   private final int beepers;

   public Robot(int street, int avenue, Direction direction, int beepers)
   {
      this.street = street;
      this.avenue = avenue;
      this.direction = direction;
      this.beepers = beepers;
      World.add(this);
   }

   public void turnLeft()
   {
      direction = direction.left();
      World.moved(this);
   }

   public String toString()
   {
      return "Robot at street " + street + ", avenue " + avenue + ", facing " + direction
            + ", with " + beepers + " beepers";
   }
}
