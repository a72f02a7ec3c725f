/*
 * Keeps a 2D affine transform as six floats and changes it in place. rotate, scale, skew and
 * translate each apply their step after the current transform. concat appends another matrix,
 * preConcat inserts one before it, and mapPoints applies the result to interleaved x, y pairs. A
 * point maps to x*scaleX + y*skewX + translateX and x*skewY + y*scaleY + translateY.
 */
package matrix;

/*
[ scaleX  skewX   translateX
  skewY   scaleY  translateY
  0       0       1          ]
 */
public class AffineMatrix {
    /** The x scale */
    private float scaleX = 1.0f;
    /** The y skew */
    private float skewY = 0.0f;
    /** The x skew */
    private float skewX = 0.0f;
    /** The y scale */
    private float scaleY = 1.0f;
    /** The x translation */
    private float translateX = 0.0f;
    /** The y translation */
    private float translateY = 0.0f;


    /**
     * Computes other × this, so mapping a point through the result equals mapping it through this
     * matrix and then through the other. sk0 is the other matrix's skewY and sk1 its skewX. Locals
     * keep the old values because each new field reads several of them.
     */
    private void multiplyValues(float sx, float sk0, float sk1, float sy, float tx, float ty) {
        float _a = scaleX;
        float _b = skewY;
        float _c = skewX;
        float _d = scaleY;
        float _tx = translateX;
        float _ty = translateY;

        this.scaleX = (_a * sx + _b * sk1);
        this.skewY = (_a * sk0 + _b * sy);

        this.skewX = (_c * sx + _d * sk1);
        this.scaleY = (_c * sk0 + _d * sy);

        this.translateX = (_tx * sx  + _ty * sk1 + tx);
        this.translateY = (_tx * sk0 + _ty * sy  + ty);
    }

    /**
     * Computes this × other: the other matrix acts first and this one after, which is why only the
     * translation passes through this matrix's scale and skew terms.
     */
    private void premultiplyValues(float sx, float sk0, float sk1, float sy, float tx, float ty) {
        float _a = this.scaleX;
        float _b = this.skewY;
        float _c = this.skewX;
        float _d = this.scaleY;
        float _tx = this.translateX;
        float _ty = this.translateY;
        this.scaleX = sx * _a + sk0 * _c;
        this.skewY = sx * _b + sk0 * _d;
        this.skewX = sk1 * _a + sy * _c;
        this.scaleY = sk1 * _b + sy * _d;
        this.translateX = _a * tx + _c * ty + _tx;
        this.translateY = tx * _b+ ty * _d + _ty;
    }

    /**
     * 矩阵转换
     */
    public final void concat(AffineMatrix matrix) {
        this.multiplyValues(matrix.scaleX, matrix.skewY, matrix.skewX, matrix.scaleY, matrix.translateX, matrix.translateY);
    }

    /**
     * 旋转
     *
     * @param degrees angle in degrees
     */
    public final void rotate(float degrees) {
        // 0.017453292 is π/180. For example, rotate(90) on the identity gives scaleX ≈ 0, skewY 1
        // and skewX -1, so (1, 0) maps to (0, 1). Any existing translation is rotated too.
        degrees = degrees * 0.017453292F;
        float sin = (float) Math.sin((double) degrees);
        float cos = (float) Math.cos((double) degrees);
        float _a = this.scaleX;
        float _b = this.skewY;
        float _c = this.skewX;
        float _d = this.scaleY;
        float _tx = this.translateX;
        float _ty = this.translateY;
        this.scaleX = _a * cos - _b * sin;
        this.skewY = _a * sin + _b * cos;
        this.skewX = _c * cos - _d * sin;
        this.scaleY = _c * sin + _d * cos;
        this.translateX = _tx * cos - _ty * sin;
        this.translateY = _tx * sin + _ty * cos;
    }

    /**
     * 缩放
     */
    public final void scale(float scaleX, float scaleY) {
        // Scales the first output row by scaleX and the second by scaleY, translation included.
        // translate(10, 0) followed by scale(2, 2) leaves translateX at 20.
        this.scaleX *= scaleX;
        this.skewY *= scaleY;
        this.skewX *= scaleX;
        this.scaleY *= scaleY;
        this.translateX *= scaleX;
        this.translateY *= scaleY;
    }

    /**
     * 斜切
     *
     * @param skewX angle in degrees
     * @param skewY angle in degrees
     */
    public final void skew(float skewX, float skewY) {
        // The angles are negated before tan, so skew(45, 0) on the identity sets skewX to -1 and
        // maps (0, 1) to (-1, 1). Angles near ±90 make tan grow without bound.
        skewX = (float) Math.tan((-skewX) * 0.017453292F);
        skewY = (float) Math.tan((-skewY) * 0.017453292F);
        float _a = this.scaleX;
        float _b = this.skewY;
        float _c = this.skewX;
        float _d = this.scaleY;
        float _tx = this.translateX;
        float _ty = this.translateY;
        this.scaleX = _a + _b * skewX;
        this.skewY = _a * skewY + _b;
        this.skewX = _c + _d * skewX;
        this.scaleY = _c * skewY + _d;
        this.translateX = _tx + _ty * skewX;
        this.translateY = _tx * skewY + _ty;
    }

    /**
     * 位移
     */
    public final void translate(float x, float y) {
        // Adds after all earlier steps, so the offset itself is not rotated, scaled or skewed by
        // them.
        this.translateX += x;
        this.translateY += y;
    }

    /**
     * 换算
     */
    public final void preConcat(AffineMatrix matrix) {
        this.premultiplyValues(matrix.scaleX, matrix.skewY, matrix.skewX, matrix.scaleY, matrix.translateX, matrix.translateY);
    }

    /**
     * 复制
     */
    public final void copyFrom(AffineMatrix mat) {
        this.scaleX = mat.scaleX;
        this.scaleY = mat.scaleY;
        this.skewY = mat.skewY;
        this.skewX = mat.skewX;
        this.translateX = mat.translateX;
        this.translateY = mat.translateY;
    }

    /**
     * 重置矩阵数据
     */
    public final void reset() {
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.skewY = 0.0F;
        this.skewX = 0.0F;
        this.translateX = 0.0F;
        this.translateY = 0.0F;
    }

    /**
     * 图片坐标映射
     *
     * @param coor interleaved x, y pairs, transformed in place
     */
    public final void mapPoints(float[] coor) {
        // i reads and j writes at the same pace, so each pair is read before it is overwritten. An
        // odd-length array keeps its last element unchanged, and an empty one is left as is.
        for (int i = 0, j = 0, k = coor.length >> 1; --k >= 0; ) {
            float oldX = coor[i++];
            float oldY = coor[i++];
            coor[j++] = (oldX * scaleX + oldY * skewX + translateX);
            coor[j++] = (oldX * skewY + oldY * scaleY + translateY);
        }

    }

    /**
     * 显示矩阵
     */
    @Override
    public String toString() {
        // Prints the rows in the order mapPoints uses them, followed by the constant last row.
        return ("Transformation{" + "[" + this.scaleX + ", " + this.skewX + ", " + this.translateX + "]" + "[" + this.skewY + ", " + this.scaleY + ", " + this.translateY + "]" + "[" + 0.0F + ", " + 0.0F + ", " + 1.0F + "]" + "}");
    }
}
