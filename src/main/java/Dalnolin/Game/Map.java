/*
 * Fills a caller-supplied 30 by 30 int array from a classpath map resource of 900 big-endian ints,
 * read with the first index outermost. The constructor takes an explicit resource name, while the
 * Map method builds the name from a map number and set. home() reads four ints from /map/0.map
 * into D. Loads write into the array passed in, and read failures are caught and only printed.
 */
package Dalnolin.Game;

import java.io.DataInputStream;
import java.io.File;
import java.io.InputStream;

import world.D;

public class Map {
	File file;
	InputStream stream;	
	DataInputStream dataStream;
	int[][] grid;
	
	/**
	 * Used by the Map method when mapSet and mapNumber match none of its cases.
	 */
	String mapFileName = "1.map";
	
	
	public Map(){
		
		
	}
	public Map(String mapName,int[][] grid) {		
		this.grid = grid;
		try{
			// A name without a leading slash resolves relative to this package. A missing resource
			// gives a null stream, so the first readInt throws and the grid stays unchanged or
			// partly filled.
			stream = Map.class.getResourceAsStream(mapName);		
			dataStream = new DataInputStream(stream);
						 	
			for(int i=0; i < 30; i++){
				for(int j=0; j < 30; j++){
					grid[i][j] = dataStream.readInt();
					
				} 
			}
			dataStream.close();
		}
		catch(Exception ex){
			System.out.println("Map- не загрузил массив");
		
		}
	}
	
	/**
	 * A void method, not a constructor, so it runs only on an existing instance and reloads the
	 * array given.
	 */
	public void Map(int mapNumber, int[][] grid, int mapSet){
	
		// mapSet 1 maps n to "n.map" and mapSet 2 to "nP.map" for n 1 to 8; any other value keeps
		// the previous name.
		if(mapSet==1){
			if(mapNumber==1){
				mapFileName = "1.map";
			}
			if(mapNumber==2){
				mapFileName = "2.map";
			}
			if(mapNumber==3){
				mapFileName = "3.map";
			}
			if(mapNumber==4){
				mapFileName = "4.map";
			}
			if(mapNumber==5){
				mapFileName = "5.map";
			}
			if(mapNumber==6){
				mapFileName = "6.map";
			}
			if(mapNumber==7){
				mapFileName = "7.map";
			}
			if(mapNumber==8){
				mapFileName = "8.map";
			}
			
			
		}
		
		if(mapSet==2){
			if(mapNumber==1){
				mapFileName = "1P.map";
			}
			if(mapNumber==2){
				mapFileName = "2P.map";
			}
			if(mapNumber==3){
				mapFileName = "3P.map";
			}
			if(mapNumber==4){
				mapFileName = "4P.map";
			}
			if(mapNumber==5){
				mapFileName = "5P.map";
			}
			if(mapNumber==6){
				mapFileName = "6P.map";
			}
			if(mapNumber==7){
				mapFileName = "7P.map";
			}
			if(mapNumber==8){
				mapFileName = "8P.map";
			}
			
		}
		try{
			
			
			
			stream = Map.class.getResourceAsStream("/map/"+mapFileName);
			dataStream = new DataInputStream(stream);
						 	
			for(int i=0; i < 30; i++){
				for(int j=0; j < 30; j++){
					grid[i][j] = dataStream.readInt();
					
				} 
			}
			dataStream.close();
		}
		catch(Exception ex){
			System.out.println("Map-world 3- не загрузил массив");
		
		}
		
		
	}
	public void home(){
		try{
			
			
			
			stream = Map.class.getResourceAsStream("/map/0.map");
			dataStream = new DataInputStream(stream);
						 	
		
					// The read order fixes which field gets which of the first four ints.
					D.a = dataStream.readInt();
					D.b = dataStream.readInt();	
					D.c = dataStream.readInt();
					D.d = dataStream.readInt();
					dataStream.close();
					
				
			
		}
		catch(Exception ex){
			System.out.println("Map-home()- erorr teror");
		
		}
	}
	
	
	

}
