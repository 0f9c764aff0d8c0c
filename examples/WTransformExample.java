import plugins.fab.manualtnt.toremove.MArray;
import plugins.fab.manualtnt.toremove.Types;
import plugins.fab.manualtnt.toremove.WTransform;

public class WTransformExample {

	public static void main(String[] args) {
		// A bright 4 x 4 x 4 cube in a dark 16 x 16 x 16 volume, and the same values flat with x fastest.
		int n = 16;
		MArray volume = new MArray(Types.DOUBLE, n, n, n);
		double[] flat = new double[n * n * n];
		for (int k = 0; k < n; k++)
			for (int j = 0; j < n; j++)
				for (int i = 0; i < n; i++) {
					double v = (i >= 6 && i < 10 && j >= 6 && j < 10 && k >= 6 && k < 10) ? 100 : 0;
					volume.set(i, j, k, v);
					flat[i + j * n + k * n * n] = v;
				}

		// daub8 has w_off 4: pad is w_off * step, and every axis is at least twice the pad.
		MArray[] scales = WTransform.bTypeWT(volume, 2, new int[] { 4, 8 }, new int[] { 1, 2 }, WTransform.daub8);
		for (int s = 0; s < scales.length; s++)
			System.out.printf("bTypeWT scale %d: %d x %d x %d, centre %.4f, cube face (6, 8, 8) %.4f%n", s + 1, scales[s].getDimSize(0),
					scales[s].getDimSize(1), scales[s].getDimSize(2), scales[s].get(8, 8, 8), scales[s].get(6, 8, 8));

		MArray diag = WTransform.daubWTDiag(volume, WTransform.daub4);
		double[] diagFlat = WTransform.daubWTDiag(flat, n, n, n, WTransform.daub4);
		System.out.printf("daubWTDiag: %d x %d x %d, at (3, 3, 3) %.4f, flat form %.4f%n", diag.getDimSize(0), diag.getDimSize(1),
				diag.getDimSize(2), diag.get(3, 3, 3), diagFlat[3 + 3 * 8 + 3 * 64]);

		MArray slice = WTransform.daubWTDiag2D(volume, 8, WTransform.daub4);
		double[] sliceFlat = WTransform.daubWTDiag2D(flat, n, n, 8, WTransform.daub4);
		System.out.printf("daubWTDiag2D of slice 8: %d x %d x %d, at (3, 3) %.4f, flat form %.4f%n", slice.getDimSize(0),
				slice.getDimSize(1), slice.getDimSize(2), slice.get(3, 3), sliceFlat[3 + 3 * 8]);
	}
}
