package cs.ssa;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

import kareltherobot.World;

/**
 * provides static methods associated with the application's world and robot.
 */
public class SSA
{
	private static JFileChooser chooser;
   
   /**
    * method allows for a File Chooser to open and world to be chosen.
    */
	public static void chooseWorld()
	{
		// Dialog starts in a fixed drive path; if that folder is absent the chooser falls back to
		// its default directory.
		chooser = new JFileChooser("T:/computer science/exercises/karel worlds");
		
		if ( chooser.showOpenDialog(new JFrame()) == JFileChooser.APPROVE_OPTION &&
		     chooser.getSelectedFile() != null )
		{	
         World.readWorld(chooser.getSelectedFile().getPath());
			System.out.println(chooser.getSelectedFile().getPath());
		}
		else
		{
         // When nothing is chosen, the speed control and world are still shown with whatever world
         // is already loaded.
         System.out.println("Run-time error: no file chosen");
      }
      
		World.showSpeedControl(true);
		World.setVisible();
      
   }//end public static void chooseWorld()
   
   /**
    * method allows user to override File Chooser and specified path name of world.
    */
   public static void chooseWorld( String atPath )
   	{
		World.readWorld("T:/computer science/exercises/karel worlds/" + atPath);
		World.showSpeedControl(true);
		World.setVisible();
   
   }//end public static void chooseWorld( String atPath )
}
