// Stand-in for the Karel J. Robot library (package kareltherobot), which no registry serves:
// only the members that cs.ssa calls, written from those callers.
package kareltherobot;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;

/**
 * The one world of streets (running east-west, numbered from the south) and avenues (running
 * north-south, numbered from the west), with its beepers, walls and robots.
 */
public class World
{
   private static final int CELL = 30;

   private static int streets = 10;
   private static int avenues = 10;
   // corner (avenue, street) -> number of beepers on it
   private static final Map<Point, Integer> beepers = new ConcurrentHashMap<>();
   // each wall is {street or avenue, first, last} as in the world file
   private static final List<int[]> eastWestWalls = new CopyOnWriteArrayList<>();
   private static final List<int[]> northSouthWalls = new CopyOnWriteArrayList<>();
   private static final List<Robot> robots = new CopyOnWriteArrayList<>();
   private static volatile int pause = 100;

   private static JFrame frame;
   private static JFrame speedFrame;
   private static final JPanel view = new JPanel()
   {
      protected void paintComponent(Graphics g)
      {
         super.paintComponent(g);
         paintWorld(g);
      }
   };

   /**
    * Reads a world file, one item to a line; lines it does not know are skipped.
    */
   public static void readWorld(String path)
   {
      try (BufferedReader in = new BufferedReader(new FileReader(path)))
      {
         beepers.clear();
         eastWestWalls.clear();
         northSouthWalls.clear();
         String line;
         while ((line = in.readLine()) != null)
         {
            String[] words = line.trim().split("\\s+");
            switch (words[0].toLowerCase())
            {
               case "streets": streets = Integer.parseInt(words[1]); break;
               case "avenues": avenues = Integer.parseInt(words[1]); break;
               case "beepers":
                  beepers.merge(new Point(Integer.parseInt(words[2]), Integer.parseInt(words[1])),
                        Integer.parseInt(words[3]), Integer::sum);
                  break;
               case "eastwestwalls": eastWestWalls.add(numbers(words)); break;
               case "northsouthwalls": northSouthWalls.add(numbers(words)); break;
               default: break;
            }
         }
      }
      catch (IOException e)
      {
         System.out.println("Could not read world " + path + ": " + e.getMessage());
      }
      view.repaint();
   }

   private static int[] numbers(String[] words)
   {
      return new int[] {Integer.parseInt(words[1]), Integer.parseInt(words[2]),
            Integer.parseInt(words[3])};
   }

   public static void setVisible()
   {
      setVisible(true);
   }

   public static synchronized void setVisible(boolean visible)
   {
      if (frame == null)
      {
         frame = new JFrame("Karel's world");
         view.setBackground(Color.white);
         frame.add(view);
      }
      view.setPreferredSize(new Dimension((avenues + 1) * CELL, (streets + 1) * CELL));
      frame.pack();
      frame.setVisible(visible);
   }

   /**
    * A small window whose slider sets the pause, in milliseconds, after each robot action.
    */
   public static synchronized void showSpeedControl(boolean visible)
   {
      if (speedFrame == null)
      {
         JSlider slider = new JSlider(0, 1000, pause);
         slider.addChangeListener(e -> pause = slider.getValue());
         speedFrame = new JFrame("Speed");
         speedFrame.add(new JLabel("Pause after each action (ms)"), BorderLayout.NORTH);
         speedFrame.add(slider);
         speedFrame.pack();
      }
      speedFrame.setVisible(visible);
   }

   static void add(Robot robot)
   {
      robots.add(robot);
      view.repaint();
   }

   /**
    * After each robot action: the trace line, a redraw and the pause.
    */
   static void moved(Robot robot)
   {
      System.out.println(robot);
      view.repaint();
      try
      {
         Thread.sleep(pause);
      }
      catch (InterruptedException e)
      {
         Thread.currentThread().interrupt();
      }
   }

   private static int x(int avenue)
   {
      return avenue * CELL;
   }

   private static int y(int street)
   {
      return (streets + 1 - street) * CELL;
   }

   private static void paintWorld(Graphics g)
   {
      g.setColor(Color.lightGray);
      for (int s = 1; s <= streets; s++)
      {
         g.drawLine(x(1), y(s), x(avenues), y(s));
      }
      for (int a = 1; a <= avenues; a++)
      {
         g.drawLine(x(a), y(1), x(a), y(streets));
      }
      g.setColor(Color.black);
      int half = CELL / 2;
      for (int[] w : eastWestWalls) // north of street w[0], avenues w[1] to w[2]
      {
         g.fillRect(x(w[1]) - half, y(w[0]) - half - 1, (w[2] - w[1] + 1) * CELL, 3);
      }
      for (int[] w : northSouthWalls) // east of avenue w[0], streets w[1] to w[2]
      {
         g.fillRect(x(w[0]) + half - 1, y(w[2]) - half, 3, (w[2] - w[1] + 1) * CELL);
      }
      for (Map.Entry<Point, Integer> b : beepers.entrySet())
      {
         int cx = x(b.getKey().x);
         int cy = y(b.getKey().y);
         g.setColor(Color.black);
         g.fillOval(cx - 9, cy - 9, 18, 18);
         g.setColor(Color.white);
         g.drawString("" + b.getValue(), cx - 4, cy + 5);
      }
      g.setColor(Color.blue);
      for (Robot r : robots)
      {
         int cx = x(r.avenue);
         int cy = y(r.street);
         int[] dx = {0, -1, 0, 1}; // North, West, South, East
         int[] dy = {-1, 0, 1, 0};
         int d = r.direction.ordinal();
         Polygon p = new Polygon();
         p.addPoint(cx + dx[d] * 12, cy + dy[d] * 12);
         p.addPoint(cx - dx[d] * 8 - dy[d] * 8, cy - dy[d] * 8 + dx[d] * 8);
         p.addPoint(cx - dx[d] * 8 + dy[d] * 8, cy - dy[d] * 8 - dx[d] * 8);
         g.fillPolygon(p);
      }
   }
}
