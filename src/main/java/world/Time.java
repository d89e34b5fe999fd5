/*
 * Provides frame counters. sleep and sleep1 count up once to a limit and then stop by clearing id
 * or idd. pause, pause1 and pause2 wrap their counters cyclically through 0 to time-1.
 */
package world;

public class Time {
	
	public int s0 = 1, s = 1,  s1 = 1,  s2 = 1;
	public int id = 1; 
	public int idd = 1;
	public int s3 = 1;
	
	public void sleep(int time) {

		if (id == 1) {
			s0++;
		}
		
		// With time 3 and s0 starting at 1, the second call reaches 3, resets s0 to 0 and sets id
		// to 0, so later calls do nothing.
		if (s0 >= time) {
			
			s0 = 0;
			id = 0;
		}

	}
	
	public void sleep1(int time) {

		if (idd == 1) {
			s3++;
		}
		
		if (s3 >= time) {
			
			s3 = 0;
			idd = 0;
		}

	}
	
	public void pause(int time) {

			s++;
		
		if (s >= time) {
				
			s = 0;
		}

	}
	
	public void pause1(int time) {

		s1++;
	
	if (s1 >= time) {
			
		s1 = 0;
	}

    }

	
	public void pause2(int time) {

		s2++;
	
	if (s2 >= time) {
			
		s2 = 0;
	}

    }

}
