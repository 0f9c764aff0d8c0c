/*
 * Filters 3-D volumes with a caller-supplied tap array, one axis after another, mirroring the data
 * past each edge. bTypeWT keeps every axis at full size and spreads the taps by a per-scale step,
 * so each scale filters the result of the one before. The daubWTDiag methods keep only every
 * second output, so each filtered axis shrinks to ceil(n/2). These come in MArray and flat
 * double[] forms, and the 2-D variants filter just one plane of the third axis. daub4 and daub8
 * are tap sets of length four and eight.
 */
package plugins.fab.manualtnt.toremove;

public class WTransform {

	/**
	 * Eight taps; passed as w to bTypeWT they give w_off = 4, so each edge zone spans 4*step
	 * samples.
	 */
	public static double[] daub8 = { 0.230377813309, 0.714846570553, 0.63088076793, -0.027983769417, -0.187034811719, 0.030841381836, 0.032883011667, -0.010597401785 };

	/**
	* Undecimated filtering with filter w along X, Y and Z (each axis only if it is at least
	* twice the scale's padding), using symmetric boundaries; returns one result per scale.
	*/
	public static MArray[] bTypeWT(MArray arrayi, int maxScale, int pad[], int[] step, double w[]) {

		MArray[] res_array;

		// With no scales requested, the result is a one-element array that holds the input
		// reference itself, unfiltered.
		if (maxScale < 1) {
			res_array = new MArray[1];
			res_array[0] = arrayi;
		} else {
			res_array = new MArray[maxScale];

			int i = 0, j = 0, k = 0;
			int cntx = 0, cnty = 0, cntz = 0;
			int cntw = 0, cntxx = 0, cntyy = 0, cntzz = 0;
			int i_dim_size = arrayi.getDimSize(0);
			int j_dim_size = arrayi.getDimSize(1);
			int k_dim_size = arrayi.getDimSize(2);
			double tmpd1;
			int w_len = w.length;
			// Taps are centred on the output sample: tap c reads offset (c - w_off)*step, so with
			// 8 taps and step 2 the reads run from -8 to +6.
			int w_off = w_len / 2;

			// array1 is the current scale's input; at the end of each scale it is set to that
			// scale's output, so scale s filters the result of scale s-1 using step[s-1].
			MArray array1 = arrayi;

			for (int s = 1; s <= maxScale; s++) {

				// Each scale gets work buffers of its own, so a pass never writes the buffer it
				// reads, even when an axis was passed on by reference.
				MArray arrayx = new MArray(Types.DOUBLE, i_dim_size, j_dim_size, k_dim_size);
				MArray arrayy = new MArray(Types.DOUBLE, i_dim_size, j_dim_size, k_dim_size);
				MArray arrayz = new MArray(Types.DOUBLE, i_dim_size, j_dim_size, k_dim_size);

				// step and pad are indexed per scale, so both need at least maxScale entries.
				int astep = step[s - 1];

				/* X direction */

				if (i_dim_size >= 2 * pad[s - 1]) {
					for (k = 0; k < k_dim_size; k++)
						for (j = 0; j < j_dim_size; j++) {

							cntx = 0;

							// Symmetric boundary conditions
							for (cntw = w_off; cntw > 0; cntw--) {
								// These are the leading w_off*step outputs. For output (w_off -
								// cntw)*step + asi, the first cntw taps fall at negative positions
								// p, and each reads -1-p. With 8 taps and step 1, output 0 reads
								// 3, 2, 1, 0 and then 0, 1, 2, 3.
								for (int asi = 0; asi < astep; asi++) {
									tmpd1 = 0;
									for (cntxx = 0; cntxx < cntw; cntxx++)
										tmpd1 = tmpd1 + w[cntxx] * array1.get((w_off - cntxx) * astep - 1 - cntx, j, k);
									for (; cntxx < w_len; cntxx++)
										tmpd1 = tmpd1 + w[cntxx] * array1.get(cntx + (cntxx - w_off) * astep, j, k);
									arrayx.set(cntx, j, k, tmpd1);
									cntx++;
								}
							}
							// Interior outputs, where every tap lies inside the axis. With the two
							// edge parts, which write w_off*step outputs each, this fills all
							// i_dim_size outputs when the axis holds at least 2*w_off*step
							// samples.
							for (; cntx < i_dim_size - w_off * astep; cntx++) {
								tmpd1 = 0;
								for (cntxx = 0; cntxx < w_len; cntxx++)
									tmpd1 = tmpd1 + w[cntxx] * array1.get(cntx + (cntxx - w_off) * astep, j, k);
								arrayx.set(cntx, j, k, tmpd1);
							}
							// These are the trailing w_off*astep outputs. A tap at p >= size reads
							// 2*size-1-p, so with size 10 a tap at p 10 reads 9. At step cntw the taps
							// before 2*w_off+1-cntw still lie inside the axis and are read directly.
							for (cntw = 1; cntw <= w_off; cntw++) {
								for (int asi = 0; asi < astep; asi++) {
									tmpd1 = 0;
									for (cntxx = 0; cntxx < 2 * w_off + 1 - cntw; cntxx++)
										tmpd1 = tmpd1 + w[cntxx] * array1.get(cntx + (cntxx - w_off) * astep, j, k);
									for (; cntxx < w_len; cntxx++)
										tmpd1 = tmpd1 + w[cntxx] * array1.get(2 * (i_dim_size - 1) - (cntxx - w_off) * astep - cntx + 1, j, k);
									arrayx.set(cntx, j, k, tmpd1);
									cntx++;
								}
							}

						}
				} else {
					arrayx = array1;
				}

				/* Y direction */

				if (j_dim_size >= 2 * pad[s - 1]) {
					for (k = 0; k < k_dim_size; k++)
						for (i = 0; i < i_dim_size; i++) {

							cnty = 0;
							for (cntw = w_off; cntw > 0; cntw--)
								for (int asi = 0; asi < astep; asi++) {
									tmpd1 = 0;
									for (cntyy = 0; cntyy < cntw; cntyy++)
										tmpd1 += w[cntyy] * arrayx.get(i, (w_off - cntyy) * astep - 1 - cnty, k);
									for (; cntyy < w_len; cntyy++)
										tmpd1 += w[cntyy] * arrayx.get(i, cnty + (cntyy - w_off) * astep, k);
									arrayy.set(i, cnty, k, tmpd1);
									cnty++;
								}
							for (; cnty < j_dim_size - w_off * astep; cnty++) {
								tmpd1 = 0;
								for (cntyy = 0; cntyy < w_len; cntyy++)
									tmpd1 = tmpd1 + w[cntyy] * arrayx.get(i, cnty + (cntyy - w_off) * astep, k);
								arrayy.set(i, cnty, k, tmpd1);
							}
							for (cntw = 1; cntw <= w_off; cntw++)
								for (int asi = 0; asi < astep; asi++) {
									tmpd1 = 0;
									for (cntyy = 0; cntyy < 2 * w_off + 1 - cntw; cntyy++)
										tmpd1 += w[cntyy] * arrayx.get(i, cnty + (cntyy - w_off) * astep, k);
									for (; cntyy < w_len; cntyy++)
										tmpd1 += w[cntyy] * arrayx.get(i, 2 * (j_dim_size - 1) - (cntyy - w_off) * astep - cnty + 1, k);
									arrayy.set(i, cnty, k, tmpd1);
									cnty++;
								}

						}

				} else {
					arrayy = arrayx;
				}

				/* Z direction */

				if (k_dim_size >= 2 * pad[s - 1]) {
					for (j = 0; j < j_dim_size; j++)
						for (i = 0; i < i_dim_size; i++) {

							cntz = 0;
							for (cntw = w_off; cntw > 0; cntw--)
								for (int asi = 0; asi < astep; asi++) {
									tmpd1 = 0;
									for (cntzz = 0; cntzz < cntw; cntzz++)
										tmpd1 += w[cntzz] * arrayy.get(i, j, (w_off - cntzz) * astep - 1 - cntz);
									for (; cntzz < w_len; cntzz++)
										tmpd1 += w[cntzz] * arrayy.get(i, j, cntz + (cntzz - w_off) * astep);
									arrayz.set(i, j, cntz, tmpd1);
									cntz++;
								}
							for (; cntz < k_dim_size - w_off * astep; cntz++) {
								tmpd1 = 0;
								for (cntzz = 0; cntzz < w_len; cntzz++)
									tmpd1 += w[cntzz] * arrayy.get(i, j, cntz + (cntzz - w_off) * astep);
								arrayz.set(i, j, cntz, tmpd1);
							}
							for (cntw = 1; cntw <= w_off; cntw++)
								for (int asi = 0; asi < astep; asi++) {
									tmpd1 = 0;
									for (cntzz = 0; cntzz < 2 * w_off + 1 - cntw; cntzz++)
										tmpd1 += w[cntzz] * arrayy.get(i, j, cntz + (cntzz - w_off) * astep);
									for (; cntzz < w_len; cntzz++)
										tmpd1 += w[cntzz] * arrayy.get(i, j, 2 * (k_dim_size - 1) - (cntzz - w_off) * astep - cntz + 1);
									arrayz.set(i, j, cntz, tmpd1);
									cntz++;
								}
						}

				} else {
					arrayz = arrayy;
				}

				// The stored result is a new MArray built from arrayz, while array1 keeps arrayz
				// itself as the next scale's input.
				res_array[s - 1] = new MArray(arrayz);
				array1 = arrayz;
			}
		}
		return res_array;
	}

	/**
	 * Four taps; in the daubWTDiag methods, a filter of length L sends the last outputs, those
	 * starting at or beyond n - L, through the mirrored tail loop.
	 */
	public static double[] daub4 = { 0.482962913145, 0.836516303738, 0.224143868042, -0.129409522551 };

	/**
	* Computes the Wavelet transform by the pyramidal algorithm (Mallat algo.)
	* Used for diagonal solutions of splitted coeffs
	*/
	public static MArray daubWTDiag(MArray arrayi, double[] w) {

		int i, j, k;
		int cntx, cnty, cntz;
		int cntxi, cntyi, cntzi;
		int i_dim_size = arrayi.getDimSize(0);
		int j_dim_size = arrayi.getDimSize(1);
		int k_dim_size = arrayi.getDimSize(2);
		double tmp;

		// Each pass halves one axis, rounding up, so 9 or 10 samples both give 5 outputs.
		MArray arrayx = new MArray(Types.DOUBLE, i_dim_size / 2 + i_dim_size % 2, j_dim_size, k_dim_size);
		MArray arrayy = new MArray(Types.DOUBLE, i_dim_size / 2 + i_dim_size % 2, j_dim_size / 2 + j_dim_size % 2, k_dim_size);
		MArray arrayz = new MArray(Types.DOUBLE, i_dim_size / 2 + i_dim_size % 2, j_dim_size / 2 + j_dim_size % 2, k_dim_size / 2 + k_dim_size % 2);

		int wlength = w.length;

		/**************/
		/* X direction */
		/************/
		j = 0;
		k = 0;

		while (k < k_dim_size) {
			while (j < j_dim_size) {
				cntxi = 0;
				cntx = 0;
				// Outputs start at even inputs 0, 2, 4 and so on. This loop takes the starts whose
				// taps all fit below i_dim_size. When the axis is no longer than the filter, it
				// runs zero times and the tail loop produces every output.
				while (cntxi < i_dim_size - wlength) {
					tmp = 0;
					for (int cntw = 0; cntw < wlength; cntw++) {
						tmp += arrayi.get(cntxi + cntw, j, k) * w[cntw];
					}
					arrayx.set(cntx, j, k, tmp);
					cntxi += 2;
					cntx++;
				}
				// In the tail, a tap at p >= i_dim_size reads 2*i_dim_size-1-p. With 10 samples
				// and 4 taps, starts 0, 2 and 4 come from the loop above and starts 6 and 8 from
				// here; start 8 reads 8, 9, 9, 8.
				while (cntxi < i_dim_size) {
					tmp = 0;
					for (int cntw = 0; cntw < wlength; cntw++) {
						if (cntxi + cntw < i_dim_size)
							tmp += arrayi.get(cntxi + cntw, j, k) * w[cntw];
						else
							tmp += arrayi.get(2 * i_dim_size - cntw - 1 - cntxi, j, k) * w[cntw];
					}
					arrayx.set(cntx, j, k, tmp);
					cntxi += 2;
					cntx++;
				}

				j++;
			}
			// The row counter is declared outside the loops, so it must be reset here; otherwise
			// every plane after the first would skip its rows.
			j = 0;
			k++;
		}

		/**************/
		/* Y direction */
		/************/
		i = 0;
		k = 0;

		while (k < k_dim_size) {
			// The Y pass runs over the already-halved first axis and reads arrayx, not the input.
			while (i < arrayx.getDimSize(0)) {
				cnty = 0;
				cntyi = 0;
				while (cntyi < j_dim_size - wlength) {
					tmp = 0;
					for (int cntw = 0; cntw < wlength; cntw++) {
						tmp += arrayx.get(i, cntyi + cntw, k) * w[cntw];
					}
					arrayy.set(i, cnty, k, tmp);
					cntyi += 2;
					cnty++;
				}
				while (cntyi < j_dim_size) {
					tmp = 0;
					for (int cntw = 0; cntw < wlength; cntw++) {
						if (cntyi + cntw < j_dim_size)
							tmp += arrayx.get(i, cntyi + cntw, k) * w[cntw];
						else
							tmp += arrayx.get(i, 2 * j_dim_size - cntw - 1 - cntyi, k) * w[cntw];
					}
					arrayy.set(i, cnty, k, tmp);
					cntyi += 2;
					cnty++;
				}

				i++;
			}
			i = 0;
			k++;
		}

		/**************/
		/* Z direction */
		/************/
		i = 0;
		j = 0;

		// The Z pass covers the halved first two axes of arrayy, so the returned volume has
		// ceil(n/2) samples on every axis.
		while (i < arrayy.getDimSize(0)) {
			while (j < arrayy.getDimSize(1)) {
				cntz = 0;
				cntzi = 0;
				while (cntzi < k_dim_size - wlength) {
					tmp = 0;
					for (int cntw = 0; cntw < wlength; cntw++) {
						tmp += arrayy.get(i, j, cntzi + cntw) * w[cntw];
					}
					arrayz.set(i, j, cntz, tmp);
					cntzi += 2;
					cntz++;
				}
				while (cntzi < k_dim_size) {
					tmp = 0;
					for (int cntw = 0; cntw < wlength; cntw++) {
						if (cntzi + cntw < k_dim_size)
							tmp += arrayy.get(i, j, cntzi + cntw) * w[cntw];
						else
							tmp += arrayy.get(i, j, 2 * k_dim_size - cntw - 1 - cntzi) * w[cntw];
					}
					arrayz.set(i, j, cntz, tmp);
					cntzi += 2;
					cntz++;
				}

				j++;
			}
			i++;
			j = 0;
		}
		return arrayz;
	}

	/**
	* Computes the Wavelet transform by the pyramidal algorithm (Mallat algo.)
	* Used for diagonal solutions of splitted coeffs
	*/
	public static MArray daubWTDiag2D(MArray arrayi, int d, double[] w) {

		int i, j;
		int cntx, cnty;
		int cntxi, cntyi;
		int wlength = w.length;
		double tmp;
		int i_dim_size = arrayi.getDimSize(0);
		int j_dim_size = arrayi.getDimSize(1);
		int ni_dim_size = i_dim_size / 2 + i_dim_size % 2;
		int nj_dim_size = j_dim_size / 2 + j_dim_size % 2;

		// Only plane d of the third index is read. The X result is a 2-D MArray, and the final
		// result is allocated with depth 1.
		MArray arrayX = new MArray(Types.DOUBLE, ni_dim_size, j_dim_size);
		MArray arrayY = new MArray(Types.DOUBLE, ni_dim_size, nj_dim_size, 1);

		/**************/
		/* X direction */
		/************/
		j = 0;
		while (j < j_dim_size) {
			cntxi = 0;
			cntx = 0;
			while (cntxi < i_dim_size - wlength) {
				tmp = 0;
				// In each pass, i or j also serves as the tap index, while the other one drives
				// the outer loop, so the two never overlap.
				for (i = 0; i < wlength; i++) {
					tmp += arrayi.get(cntxi + i, j, d) * w[i];
				}
				arrayX.set(cntx, j, tmp);
				cntxi += 2;
				cntx++;
			}
			// Example with an odd length: with 5 samples and 4 taps, start 0 comes from the loop
			// above and starts 2 and 4 from here. Start 4 reads 4, 4, 3, 2, giving 3 outputs.
			while (cntxi < i_dim_size) {
				tmp = 0;
				for (i = 0; i < wlength; i++) {
					if (cntxi + i < i_dim_size)
						tmp += arrayi.get(cntxi + i, j, d) * w[i];
					else
						tmp += arrayi.get(2 * i_dim_size - i - 1 - cntxi, j, d) * w[i];
				}
				arrayX.set(cntx, j, tmp);
				cntxi += 2;
				cntx++;
			}

			j++;
		}

		/**************/
		/* Y direction */
		/************/
		i = 0;

		while (i < arrayX.getDimSize(0)) {
			cnty = 0;
			cntyi = 0;
			while (cntyi < j_dim_size - wlength) {
				tmp = 0;
				for (j = 0; j < wlength; j++) {
					tmp += arrayX.get(i, cntyi + j) * w[j];
				}
				arrayY.set(i, cnty, tmp);
				cntyi += 2;
				cnty++;
			}
			while (cntyi < j_dim_size) {
				tmp = 0;
				for (int cntw = 0; cntw < wlength; cntw++) {
					if (cntyi + cntw < j_dim_size)
						tmp += arrayX.get(i, cntyi + cntw) * w[cntw];
					else
						tmp += arrayX.get(i, 2 * j_dim_size - cntw - 1 - cntyi) * w[cntw];
				}
				arrayY.set(i, cnty, tmp);
				cntyi += 2;
				cnty++;
			}

			i++;
		}
		return arrayY;
	}

	/**
	* Computes the Wavelet transform by the pyramidal algorithm (Mallat algo.)
	* Used for diagonal solutions of splitted coeffs
	*/
	public static double[] daubWTDiag(double[] arrayi, int width, int height, int depth, double[] w) {

		int i, j, k;
		int cntx, cnty, cntz;
		int cntxi, cntyi, cntzi;
		// Buffer sizes follow the passes: after X only the width is halved, after Y the width and
		// height, and after Z all three. For example, 5x4x3 becomes 3x4x3, then 3x2x3, then 3x2x2.
		int wx = width / 2 + width % 2;
		int hx = height;
		int dx = depth;
		int wy = width / 2 + width % 2;
		int hy = height / 2 + height % 2;
		int dy = depth;
		int wz = width / 2 + width % 2;
		int hz = height / 2 + height % 2;
		int dz = depth / 2 + depth % 2;

		double[] arrayx = new double[wx * hx * dx];
		double[] arrayy = new double[wy * hy * dy];
		double[] arrayz = new double[wz * hz * dz];

		int wlength = w.length;

		/**************/
		/* X direction */
		/************/
		j = 0;
		k = 0;

		while (k < depth) {
			while (j < height) {
				cntxi = 0;
				cntx = 0;
				while (cntxi < width - wlength) {
					double tmp = 0;
					for (int cntw = 0; cntw < wlength; cntw++) {
						// Samples are stored x fastest, so (x, y, z) sits at x + y*width +
						// z*width*height; in a 5x4 plane, (2, 1, 1) is at 27.
						tmp += arrayi[cntxi + cntw + j * width + k * width * height] * w[cntw];
					}
					arrayx[cntx + j * wx + k * wx * hx] = tmp;
					cntxi += 2;
					cntx++;
				}
				while (cntxi < width) {
					double tmp = 0;
					for (int cntw = 0; cntw < wlength; cntw++) {
						if (cntxi + cntw < width)
							tmp += arrayi[cntxi + cntw + j * width + k * width * height] * w[cntw];
						else
							tmp += arrayi[2 * width - cntw - 1 - cntxi + j * width + k * width * height] * w[cntw];
					}
					arrayx[cntx + j * wx + (wx * hx * k)] = tmp;
					cntxi += 2;
					cntx++;
				}

				j++;
			}
			j = 0;
			k++;
		}

		/**************/
		/* Y direction */
		/************/
		i = 0;
		k = 0;

		while (k < depth) {
			while (i < wx) {
				cnty = 0;
				cntyi = 0;
				while (cntyi < height - wlength) {
					double tmp = 0;
					for (int cntw = 0; cntw < wlength; cntw++) {
						// The Y pass reads arrayx with row length wx and plane size wx*hx. Its
						// mirror uses hx, which equals height.
						tmp += arrayx[i + wx * (cntyi + cntw) + k * wx * hx] * w[cntw];
					}
					arrayy[i + cnty * wy + k * wy * hy] = tmp;
					cntyi += 2;
					cnty++;
				}
				while (cntyi < height) {
					double tmp = 0;
					for (int cntw = 0; cntw < wlength; cntw++) {
						if (cntyi + cntw < height)
							tmp += arrayx[i + wx * (cntyi + cntw) + k * wx * hx] * w[cntw];
						else
							tmp += arrayx[i + wx * (2 * hx - cntw - 1 - cntyi) + k * wx * hx] * w[cntw];
					}
					arrayy[i + wy * cnty + k * wy * hy] = tmp;
					cntyi += 2;
					cnty++;
				}

				i++;
			}
			i = 0;
			k++;
		}

		/**************/
		/* Z direction */
		/************/
		i = 0;
		j = 0;

		while (i < wy) {
			while (j < hy) {
				cntz = 0;
				cntzi = 0;
				// dy equals depth, so the Z pass walks the full depth of arrayy, and the tail test
				// against depth agrees with this bound.
				while (cntzi < dy - wlength) {
					double tmp = 0;
					for (int cntw = 0; cntw < wlength; cntw++) {
						tmp += arrayy[i + j * wy + (cntzi + cntw) * wy * hy] * w[cntw];
					}
					arrayz[i + j * wz + cntz * wz * hz] = tmp;
					cntzi += 2;
					cntz++;
				}
				while (cntzi < dy) {
					double tmp = 0;
					for (int cntw = 0; cntw < wlength; cntw++) {
						if (cntzi + cntw < depth)
							tmp += arrayy[i + j * wy + wy * hy * (cntzi + cntw)] * w[cntw];
						else
							tmp += arrayy[i + j * wy + (2 * dy - cntw - 1 - cntzi) * wy * hy] * w[cntw];
					}
					arrayz[i + j * wz + cntz * hz * wz] = tmp;
					cntzi += 2;
					cntz++;
				}

				j++;
			}
			i++;
			j = 0;
		}
		return arrayz;
	}

	/**
	* Computes the Wavelet transform by the pyramidal algorithm (Mallat algo.)
	* Used for diagonal solutions of splitted coeffs
	*/
	public static double[] daubWTDiag2D(double[] arrayi, int width, int height, int d, double[] w) {

		int i, j;
		int cntx, cnty;
		int cntxi, cntyi;
		int wlength = w.length;
		// Only plane d is read, starting at offset d*width*height. The returned array holds
		// nwidth*nheight values, x fastest.
		int nwidth = width / 2 + width % 2;
		int nheight = height / 2 + height % 2;

		double[] arrayx = new double[nwidth * height];
		double[] arrayy = new double[nwidth * nheight];

		/**************/
		/* X direction */
		/************/
		j = 0;
		while (j < height) {
			cntxi = 0;
			cntx = 0;
			while (cntxi < width - wlength) {
				double tmp = 0;
				for (i = 0; i < wlength; i++) {
					tmp += arrayi[cntxi + i + j * width + d * width * height] * w[i];
				}
				arrayx[cntx + j * nwidth] = tmp;
				cntxi += 2;
				cntx++;
			}
			while (cntxi < width) {
				double tmp = 0;
				for (i = 0; i < wlength; i++) {
					if (cntxi + i < width)
						tmp += arrayi[cntxi + i + j * width + d * width * height] * w[i];
					else
						tmp += arrayi[2 * width - i - 1 - cntxi + j * width + d * width * height] * w[i];
				}
				arrayx[cntx + j * nwidth] = tmp;
				cntxi += 2;
				cntx++;
			}

			j++;
		}

		/**************/
		/* Y direction */
		/************/
		i = 0;

		while (i < nwidth) {
			cnty = 0;
			cntyi = 0;
			while (cntyi < height - wlength) {
				double tmp = 0;
				for (j = 0; j < wlength; j++) {
					tmp += arrayx[i + (cntyi + j) * nwidth] * w[j];
				}
				arrayy[i + cnty * nwidth] = tmp;
				cntyi += 2;
				cnty++;
			}
			// As in the other variants, a row past the end reads 2*height-1-p, so with height 6 a
			// tap at row 7 reads row 4.
			while (cntyi < height) {
				double tmp = 0;
				for (int cntw = 0; cntw < wlength; cntw++) {
					if (cntyi + cntw < height)
						tmp += arrayx[i + (cntyi + cntw) * nwidth] * w[cntw];
					else
						tmp += arrayx[i + (2 * height - cntw - 1 - cntyi) * nwidth] * w[cntw];
				}
				arrayy[i + cnty * nwidth] = tmp;
				cntyi += 2;
				cnty++;
			}

			i++;
		}
		return arrayy;
	}
}
