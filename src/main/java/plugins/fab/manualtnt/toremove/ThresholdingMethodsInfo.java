/*
 * Integer codes for projection and threshold choices, each equal to an index into its label array;
 * the two groups both use 0 to 2, so a code alone does not say which group it belongs to.
 */
package plugins.fab.manualtnt.toremove;

public class ThresholdingMethodsInfo {
	public static final int NO_PROJ = 0;
	public static final int L1_NORM = 1;
	public static final int L2_NORM = 2;
	public static final int ITERATIVE = 0;
	public static final int MAXENTROPY = 1;
	public static final int MINFUZZY = 2;
	public static final int CUSTOM = 3;
	public static final int DEFAULT_PROJ = 0;
	public static final int DEFAULT_THRESHOLD = 1;
	/**
	 * The label for threshold code i is entry i, so CUSTOM 3 maps to the last entry.
	 */
	public static final String[] THRESHOLDS_TAGS = new String[] { "Iterative Threshold", "Max Entropy Threshold", "Min Fuzziness Threshold", "Customized Threshold" };
	public static final String[] PROJ_TAGS = new String[] { "No projection", "L1 Norm", "L2 Norm" };
}
