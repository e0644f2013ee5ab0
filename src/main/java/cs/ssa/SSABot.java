/*
 * Package-private robot that adds turnRight to kareltherobot.Robot; unlike Robot, its constructors
 * do not make the world visible.
 */
package cs.ssa;

import kareltherobot.Directions;

class SSABot extends kareltherobot.Robot                                                    
{                                                      
	public SSABot()                           
   {                                                   
		// Defaults to street 1, avenue 1, facing East with zero beepers.
		super(1,1,Directions.East,0);                                             
	}                                                   
	
	
	public SSABot(int street, int ave, Directions.Direction dir, int beeps){                       
		super(street,ave,dir,beeps);                                         
	}                                                   
	
	                                                   
	public SSABot(int street, int ave){                              
		super(street,ave,Directions.East,0);                                      
	}                                                   
	
	                                                   
	/**
	 * Three left quarter turns leave the robot facing as one right turn would, e.g. East goes to
	 * North, West, then South.
	 */
	public void turnRight(){                                       
		turnLeft();                                          
		turnLeft();                                          
		turnLeft();                                          
   }
}
