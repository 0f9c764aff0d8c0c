package plugins.fab.manualtnt.toremove;

public class MArray {

	// Sizes along X, Y and Z. A 2-D array has a Z size of 1.
	private int[] dims;
	// Values are stored flat with x fastest, at x + y*dimX + z*dimX*dimY.
	private double[] data;

	/**
	* type is a code from Types. WTransform passes Types.DOUBLE, and values are held as doubles.
	*/
	public MArray(int type, int dimX, int dimY, int dimZ) {
		dims = new int[] { dimX, dimY, dimZ };
		data = new double[dimX * dimY * dimZ];
	}

	public MArray(int type, int dimX, int dimY) {
		this(type, dimX, dimY, 1);
	}

	/**
	* A copy with values of its own, so later changes to other do not reach it.
	*/
	public MArray(MArray other) {
		dims = other.dims.clone();
		data = other.data.clone();
	}

	public int getDimSize(int dim) {
		return dims[dim];
	}

	public double get(int i, int j, int k) {
		return data[i + j * dims[0] + k * dims[0] * dims[1]];
	}

	// The two-index forms address plane 0.
	public double get(int i, int j) {
		return get(i, j, 0);
	}

	public void set(int i, int j, int k, double v) {
		data[i + j * dims[0] + k * dims[0] * dims[1]] = v;
	}

	public void set(int i, int j, double v) {
		set(i, j, 0, v);
	}
}
