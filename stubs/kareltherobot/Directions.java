// Stand-in for the Karel J. Robot library (package kareltherobot), which no registry serves:
// only the members that cs.ssa calls, written from those callers.
package kareltherobot;

/**
 * The four directions a robot can face, listed in the order of left turns.
 */
public interface Directions
{
   enum Direction
   {
      North, West, South, East;

      /** The direction a quarter turn to the left of this one. */
      public Direction left()
      {
         return values()[(ordinal() + 1) % 4];
      }
   }

   Direction North = Direction.North;
   Direction East = Direction.East;
   Direction South = Direction.South;
   Direction West = Direction.West;
}
