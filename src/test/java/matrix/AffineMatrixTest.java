/*
 * Checks AffineMatrix's order of composition: each transform call acts after those before it,
 * concat appends a matrix and preConcat puts it first.
 */
package matrix;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class AffineMatrixTest {

	@Test
	public void composedTransformMapsPointsInOrder() {
		AffineMatrix matrix = new AffineMatrix();
		matrix.translate(10, 0);
		matrix.scale(2, 3);
		matrix.rotate(90);
		// (1, 1) -> (11, 1) -> (22, 3) -> (-3, 22); (0, 0) -> (10, 0) -> (20, 0) -> (0, 20)
		float[] points = { 1, 1, 0, 0 };
		matrix.mapPoints(points);
		assertArrayEquals(new float[] { -3, 22, 0, 20 }, points, 1e-4f);

		AffineMatrix shear = new AffineMatrix();
		shear.skew(-45, 0);
		float[] point = { 0, 1 };
		shear.mapPoints(point);
		// skew with x angle -45 moves (0, 1) one unit along x and keeps its y.
		assertArrayEquals(new float[] { 1, 1 }, point, 1e-4f);
	}

	@Test
	public void concatAppliesTheGivenMatrixAfterAndPreConcatBefore() {
		AffineMatrix scale = new AffineMatrix();
		scale.scale(2, 2);
		AffineMatrix after = new AffineMatrix();
		after.translate(5, 0);
		after.concat(scale);
		AffineMatrix before = new AffineMatrix();
		before.translate(5, 0);
		before.preConcat(scale);

		float[] appended = { 1, 1 };
		after.mapPoints(appended);
		float[] prepended = { 1, 1 };
		before.mapPoints(prepended);
		// after translates then scales, so (1, 1) goes to (6, 1) and then (12, 2); before scales
		// first, so (1, 1) goes to (2, 2) and then (7, 2).
		assertArrayEquals(new float[] { 12, 2 }, appended, 1e-4f);
		assertArrayEquals(new float[] { 7, 2 }, prepended, 1e-4f);
	}
}
