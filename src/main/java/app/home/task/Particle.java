/*
 * Mutable state of one animated particle: its position, size and speed, plus the derived progress,
 * rotation, visibility and shine that ParticleTimeListener rewrites on each frame. equals,
 * hashCode and toString cover all eleven fields by value. A particle's hash therefore changes
 * while it animates, so it should not be a hash-set member or map key during that time.
 */
package app.home.task;

import android.graphics.Rect;

import runtime.Intrinsics;

public final class Particle {

    public final Rect rect = new Rect(0, 0, 0, 0);

    /**
     * x and y are in the same units as the view's width and height. y decreases as the particle
     * rises, and x drifts by a quarter of the vertical step on each frame.
     */
    public float x = 0.0f;

    public float y = 0.0f;

    public float scale = 0.0f;

    public float rotateY = 0.0f;

    public float alpha = 0.0f;

    public float speed = 0.0f;

    /**
     * size widens the off-screen test and sets the rotation divisor size % 10 + 20, so sizes 3 and
     * 13 rotate at the same rate.
     */
    public int size = 0;

    /**
     * progress is (y + size) / height; for example, y 300, size 20 and height 640 give 0.5.
     */
    public float progress = 0.0f;

    /**
     * Starts at 1 but is overwritten on each frame with the absolute value of rotateY, which lies
     * between 0 and 1 while rotateY stays in [-1, 1).
     */
    public float visibilityModifier = 1.0f;

    /**
     * shine is the fourth power of visibilityModifier, so 0.5 gives 0.0625 and it stays small
     * until the modifier nears 1.
     */
    public float shine = 0.0f;

    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this == o) {
            return b;
        }
        if (!(o instanceof Particle)) {
            return false;
        }
        final Particle particle = (Particle) o;
        if (!Intrinsics.areEqual(this.rect, particle.rect)) {
            b = false;
            return b;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches
        // the floatToIntBits values hashed in hashCode, so equal particles always hash alike.
        if (Float.compare(this.x, particle.x) != 0) {
            b = false;
            return b;
        }
        if (Float.compare(this.y, particle.y) != 0) {
            b = false;
            return b;
        }
        if (Float.compare(this.scale, particle.scale) != 0) {
            b = false;
            return b;
        }
        if (Float.compare(this.rotateY, particle.rotateY) != 0) {
            b = false;
            return b;
        }
        if (Float.compare(this.alpha, particle.alpha) != 0) {
            b = false;
            return b;
        }
        if (Float.compare(this.speed, particle.speed) != 0) {
            b = false;
            return b;
        }
        if (this.size != particle.size) {
            b = false;
            return b;
        }
        if (Float.compare(this.progress, particle.progress) != 0) {
            b = false;
            return b;
        }
        if (Float.compare(this.visibilityModifier, particle.visibilityModifier) != 0) {
            b = false;
            return b;
        }
        if (Float.compare(this.shine, particle.shine) != 0) {
            b = false;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        return (((((((((Float.floatToIntBits(this.x) + this.rect.hashCode() * 31) * 31 + Float.floatToIntBits(this.y)) * 31 + Float.floatToIntBits(this.scale)) * 31 + Float.floatToIntBits(this.rotateY)) * 31 + Float.floatToIntBits(this.alpha)) * 31 + Float.floatToIntBits(this.speed)) * 31 + this.size) * 31 + Float.floatToIntBits(this.progress)) * 31 + Float.floatToIntBits(this.visibilityModifier)) * 31 + Float.floatToIntBits(this.shine);
    }

    @Override
    public final String toString() {
        return "Particle(rect=" + this.rect + ", x=" + this.x + ", y=" + this.y + ", scale=" + this.scale + ", rotateY=" + this.rotateY + ", alpha=" + this.alpha + ", speed=" + this.speed + ", size=" + this.size + ", progress=" + this.progress + ", visibilityModifier=" + this.visibilityModifier + ", shine=" + this.shine + ")";
    }

}
