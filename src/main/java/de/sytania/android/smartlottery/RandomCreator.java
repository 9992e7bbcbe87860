package de.sytania.android.smartlottery;

import java.util.Random;

/**
 * Random numbers for the draws and the progress ticks.
 */
public class RandomCreator {

	private static final Random random = new Random();

	/**
	 * Returns a uniform random whole number from min to max, both included.
	 */
	public static int getRandomInt(int min, int max)
	{
		// Example: min 1, max 50 gives 1 + nextInt(50), so 1 to 50. A max below min throws.
		return min + random.nextInt(max - min + 1);
	}
}
