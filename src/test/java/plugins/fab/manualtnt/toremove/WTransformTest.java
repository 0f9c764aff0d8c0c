/*
 * Tests WTransform by comparing its results with values worked by hand or with the local reference
 * filter. The tests check that daubWTDiag shrinks each axis (5 to 3, 3 to 2) and mirrors the far
 * border, that the MArray and flat-array forms agree, that daubWTDiag2D reads only the chosen
 * slice, and that bTypeWT builds each scale from the one before.
 */
package plugins.fab.manualtnt.toremove;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.junit.Test;

public class WTransformTest {

	private static final double EPS = 1e-9;

	/**
	 * The mix of sine and products makes neighbouring values differ, so any misplaced index
	 * changes the result.
	 */
	private static MArray volume(int dimX, int dimY, int dimZ) {
		MArray m = new MArray(Types.DOUBLE, dimX, dimY, dimZ);
		for (int k = 0; k < dimZ; k++)
			for (int j = 0; j < dimY; j++)
				for (int i = 0; i < dimX; i++)
					m.set(i, j, k, Math.sin(i + 3 * j + 7 * k) + i * j - k);
		return m;
	}

	/**
	 * Uses the flat forms' layout, x fastest, so results can be compared with assertArrayEquals.
	 */
	private static double[] flat(MArray m) {
		double[] a = new double[m.getDimSize(0) * m.getDimSize(1) * m.getDimSize(2)];
		for (int k = 0; k < m.getDimSize(2); k++)
			for (int j = 0; j < m.getDimSize(1); j++)
				for (int i = 0; i < m.getDimSize(0); i++)
					a[i + j * m.getDimSize(0) + k * m.getDimSize(0) * m.getDimSize(1)] = m.get(i, j, k);
		return a;
	}

	// out[x] = sum over t of w[t] * in[m(x + (t - w_off) * step)] along one axis, m mirroring
	// -p-1 before the start and 2*size-1-p past the end.
	private static MArray filter(MArray in, int axis, int step, double[] w) {
		// The copy gives out the same sizes; every element is then overwritten.
		MArray out = new MArray(in);
		int[] n = { in.getDimSize(0), in.getDimSize(1), in.getDimSize(2) };
		for (int k = 0; k < n[2]; k++)
			for (int j = 0; j < n[1]; j++)
				for (int i = 0; i < n[0]; i++) {
					double sum = 0;
					for (int t = 0; t < w.length; t++) {
						int[] p = { i, j, k };
						// The tap offset is w.length / 2, which is 2 for daub4, so taps cover x -
						// 2*step to x + 1*step; at i = 0, t = 0, step 1 the position is -2 and is
						// mirrored to 1.
						p[axis] += (t - w.length / 2) * step;
						if (p[axis] < 0)
							p[axis] = -p[axis] - 1;
						else if (p[axis] >= n[axis])
							p[axis] = 2 * n[axis] - 1 - p[axis];
						sum += w[t] * in.get(p[0], p[1], p[2]);
					}
					out.set(i, j, k, sum);
				}
		return out;
	}

	@Test
	public void daubWTDiagHalvesEveryAxisAndMirrorsTheFarBorder() {
		MArray m = new MArray(Types.DOUBLE, 5, 3, 3);
		for (int k = 0; k < 3; k++)
			for (int j = 0; j < 3; j++)
				for (int i = 0; i < 5; i++)
					m.set(i, j, k, (i + 1) * (j + 1) * (k + 1));
		double[] w = WTransform.daub4;

		MArray res = WTransform.daubWTDiag(m, w);

		assertEquals(3, res.getDimSize(0));
		assertEquals(2, res.getDimSize(1));
		assertEquals(2, res.getDimSize(2));
		// The last window along X starts at 4 and reads 4, 5->4, 6->3, 7->2; along Y and Z it
		// starts at 2 and reads 2, 3->2, 4->1, 5->0. Values are index + 1.
		double x = 5 * w[0] + 5 * w[1] + 4 * w[2] + 3 * w[3];
		// The input is the product (i+1)(j+1)(k+1), so the 3-D result is the product of the three
		// 1-D sums.
		double yz = 3 * w[0] + 3 * w[1] + 2 * w[2] + 1 * w[3];
		assertEquals(x * yz * yz, res.get(2, 1, 1), EPS);
	}

	@Test
	public void arrayAndFlatFormsGiveTheSameValues() {
		MArray m = volume(7, 5, 3);
		double[] a = flat(m);

		assertArrayEquals(flat(WTransform.daubWTDiag(m, WTransform.daub4)), WTransform.daubWTDiag(a, 7, 5, 3, WTransform.daub4), EPS);
		assertArrayEquals(flat(WTransform.daubWTDiag2D(m, 1, WTransform.daub4)), WTransform.daubWTDiag2D(a, 7, 5, 1, WTransform.daub4), EPS);
	}

	@Test
	public void daubWTDiag2DReadsOnlySliceD() {
		MArray m = new MArray(Types.DOUBLE, 5, 4, 3);
		for (int k = 0; k < 3; k++)
			for (int j = 0; j < 4; j++)
				for (int i = 0; i < 5; i++)
					m.set(i, j, k, k == 2 ? 2.0 : Double.NaN);
		double sum = 0;
		for (double t : WTransform.daub4)
			sum += t;

		MArray res = WTransform.daubWTDiag2D(m, 2, WTransform.daub4);

		assertEquals(1, res.getDimSize(2));
		double[] expected = new double[3 * 2];
		// A constant 2 filtered along X and then Y gives 2 * sum * sum; mirroring keeps the border
		// constant, so all 3 x 2 outputs match.
		Arrays.fill(expected, 2.0 * sum * sum);
		assertArrayEquals(expected, flat(res), EPS);
	}

	@Test
	public void bTypeWTCascadesScalesAndPassesShortAxesOn() {
		// With daub4 (w_off 2), scale 1 filters every axis; at scale 2 only Z is at least twice
		// the pad, so X and Y are passed on and Z is filtered with taps 2 apart.
		MArray m = volume(4, 5, 8);
		double[] w = WTransform.daub4;

		MArray[] res = WTransform.bTypeWT(m, 2, new int[] { 2, 4 }, new int[] { 1, 2 }, w);

		MArray scale1 = filter(filter(filter(m, 0, 1, w), 1, 1, w), 2, 1, w);
		assertEquals(2, res.length);
		assertArrayEquals(flat(scale1), flat(res[0]), EPS);
		// Scale 2 filters only Z of scale 1, with step 2.
		assertArrayEquals(flat(filter(scale1, 2, 2, w)), flat(res[1]), EPS);
	}

	@Test
	public void bTypeWTBelowScaleOneReturnsTheInput() {
		MArray m = volume(4, 4, 4);

		MArray[] res = WTransform.bTypeWT(m, 0, new int[0], new int[0], WTransform.daub8);

		assertEquals(1, res.length);
		// assertSame requires the input object itself, not a copy.
		assertSame(m, res[0]);
	}
}
