/*
 * Writes a 30 by 30 int grid to the file mapName as 900 ints, row by row, all inside the
 * constructor.
 */
package Dalnolin.Game;

import java.io.DataOutputStream;
import java.io.FileOutputStream;

public class BuildMap {

	public BuildMap(String mapName, int[][] grid) {
		try (DataOutputStream dataStream = new DataOutputStream(new FileOutputStream(mapName))) {
			// Only the first 30 rows and columns are written; a smaller grid throws, and the catch
			// below reports it.
			for(int i=0; i < 30; i++){
				for(int j=0; j < 30; j++){
					dataStream.writeInt(grid[i][j]);
				}
			}
		}
		catch(Exception ex){
			System.out.println("BuildMap- не сохранил массив");
		}
	}
}
