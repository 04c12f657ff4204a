/*
 * Animates a fixed pool of 24 particles drawn from one bitmap, each tinted between the launcher
 * contrast tint and a fixed pale shine colour. resetParticle places a particle below the bottom
 * edge with a random size, x position, alpha and speed, and onSizeChanged applies it to all
 * particles. A TimeAnimator started on attach hands frames to ParticleTimeListener, and onDraw
 * renders whatever state the particles hold. The static animationEnabled, flashLevel and
 * particleScale are shared by all instances and reset by each constructor.
 */
package com.zaldatra.projengmenu.ui.home.view;

import app.factory.ObjectFactory;

import app.home.AppPreferences;
import app.home.PreferenceItem;

import app.home.task.Particle;
import app.home.task.ParticleTimeListener;

import android.animation.TimeAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

import kotlin.Lazy;

import runtime.Intrinsics;

public final class ParticleAnimationView extends View {
    public final Rect bitmapRect;
    public TimeAnimator animator;
    public final Paint paint = new Paint();
    public final Particle[] particles;
    public final int particleColorBlue;
    public final int particleColorGreen;
    public final int particleColorRed;
    public final float particleRadius;

    public final Lazy particleBitmapLazy;

    public final Random random;
    public final int particleShine;
    public final int particleShineDiffBlue;
    public final int particleShineDiffGreen;
    public final int particleShineDiffRed;
    public final float particleSpeed;

    public static float particleScale;
    public static boolean animationEnabled;
    public static float flashLevel;

    static {
        ParticleAnimationView.particleScale = 1.0f;
        animationEnabled = true;
    }

    public ParticleAnimationView(Context context_0, AttributeSet attributeSet_0) {
        super(context_0, attributeSet_0);
        Particle[] arr_particle = new Particle[24];
        for(int v = 0; v < 24; ++v) {
            arr_particle[v] = new Particle();
        }

        this.particles = arr_particle;
        // A fixed seed makes every instance produce the same sequence of random placements.
        this.random = new Random(0x5E2L);
        this.particleBitmapLazy = kotlin.LazyKt.lazy(new ObjectFactory(3, this));
        this.bitmapRect = new Rect(0, 0, 0, 0);
        this.particleShine = Color.rgb(233, 228, 180);
        PreferenceItem tintColor = AppPreferences.launcherAppearanceGeneralTintColor;
        this.particleColorRed = Color.red(AppPreferences.getContrastColor(tintColor));
        this.particleColorGreen = Color.green(AppPreferences.getContrastColor(tintColor));
        this.particleColorBlue = Color.blue(AppPreferences.getContrastColor(tintColor));
        // Shine differences are the shine colour minus the tint per channel, so tint + diff *
        // shine blends from the tint (shine 0) to the shine colour (shine 1). Example: tint red
        // 100, shine red 233 gives a diff of 133, and shine 0.5 yields red 166.
        this.particleShineDiffRed = Color.red(this.particleShine) - this.particleColorRed;
        this.particleShineDiffGreen = Color.green(this.particleShine) - this.particleColorGreen;
        this.particleShineDiffBlue = Color.blue(this.particleShine) - this.particleColorBlue;
        // Half the bitmap's larger side; reading it here forces the lazy bitmap to be created
        // during construction.
        this.particleRadius = ((float)Math.max(this.getParticleBitmap().getWidth(), this.getParticleBitmap().getHeight())) / 2.0f;
        // 120 dp converted to pixels, e.g. 240 px at density 2; per-particle speeds scale down
        // from this.
        this.particleSpeed = ((float)120) * this.getResources().getDisplayMetrics().density;
        // 2 is LAYER_TYPE_HARDWARE, so the view is rendered into a GPU layer.
        this.setLayerType(2, null);
        ParticleAnimationView.animationEnabled = true;
        ParticleAnimationView.flashLevel = 0.0f;
        ParticleAnimationView.particleScale = 1.0f;
    }

    private final Bitmap getParticleBitmap() {
        return (Bitmap)this.particleBitmapLazy.getValue();
    }

    public final Rect getBitmapRect() {
        return this.bitmapRect;
    }

    public final Paint getPaint() {
        return this.paint;
    }

    public final int getParticleColorBlue() {
        return this.particleColorBlue;
    }

    public final int getParticleColorGreen() {
        return this.particleColorGreen;
    }

    public final int getParticleColorRed() {
        return this.particleColorRed;
    }

    public final int getParticleShine() {
        return this.particleShine;
    }

    public final int getParticleShineDiffBlue() {
        return this.particleShineDiffBlue;
    }

    public final int getParticleShineDiffGreen() {
        return this.particleShineDiffGreen;
    }

    public final int getParticleShineDiffRed() {
        return this.particleShineDiffRed;
    }

    @Override  // android.view.View
    public final boolean hasOverlappingRendering() {
        return false;
    }

    @Override  // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new animator is created on every attach and starts after one second; detach cancels it
        // and drops its listeners so no frames arrive while detached.
        TimeAnimator timeAnimator0 = new TimeAnimator();
        timeAnimator0.setStartDelay(1000L);
        timeAnimator0.setTimeListener(new ParticleTimeListener(this));
        timeAnimator0.start();
        this.animator = timeAnimator0;
    }

    @Override  // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        TimeAnimator timeAnimator0 = this.animator;
        if(timeAnimator0 != null) {
            timeAnimator0.cancel();
            timeAnimator0.setTimeListener(null);
            timeAnimator0.removeAllListeners();
        }

        this.animator = null;
    }

    @Override  // android.view.View
    public final void onDraw(Canvas canvas_0) {
        Intrinsics.e("canvas", canvas_0);
        int v = this.getHeight();
        int v1 = this.getWidth();
        float f = ParticleAnimationView.flashLevel;
        if(f > 0.0f) {
            // The flash fades by 0.01 per drawn frame, so a flash of 0.5 lasts about 50 frames.
            ParticleAnimationView.flashLevel = f - 0.01f;
        }

        // Each particle's size acts as a half-extent: vertically it is drawn while any part
        // overlaps the view, horizontally only while it fits between the left and right edges.
        for(int v2 = 0; v2 < this.particles.length; ++v2) {
            Particle particle0 = this.particles[v2];
            // Only particles that lie fully inside the view are drawn.
            if(particle0.y + particle0.size >= 0.0f && particle0.y - particle0.size <= ((float)v) && particle0.x - particle0.size >= 0.0f && particle0.x + particle0.size <= ((float)v1)) {
                // Saving and restoring the canvas keeps each particle's translate, rotate and
                // scale from carrying over to the next one.
                int v3 = canvas_0.save();
                canvas_0.translate(particle0.x, particle0.y);
                // Odd sizes turn clockwise and even sizes counter-clockwise, a full turn over
                // progress 0 to 1; the Y scale by rotateY then squashes or flips the sprite.
                canvas_0.rotate(((float)(particle0.size % 2 != 0 ? -360 : 0x168)) * particle0.progress);
                canvas_0.scale(1.0f, particle0.rotateY);
                Bitmap bitmap0 = this.getParticleBitmap();
                Paint paint0 = this.paint;
                // Alpha is (flash + alpha * visibilityModifier) * 255, capped at 255. Example:
                // alpha 0.8, modifier 1, no flash gives 204.
                int v4 = Math.min(0xFF, (((int)((ParticleAnimationView.flashLevel + particle0.alpha * particle0.visibilityModifier) * ((float)0xFF)))));
                paint0.setAlpha(v4);
                // SRC_IN replaces the bitmap's colour with the blended tint while keeping the
                // bitmap's own transparency.
                paint0.setColorFilter(new PorterDuffColorFilter(Color.rgb(this.particleColorRed + ((int)(((float)this.particleShineDiffRed) * particle0.shine)), this.particleColorGreen + ((int)(((float)this.particleShineDiffGreen) * particle0.shine)), this.particleColorBlue + ((int)(((float)this.particleShineDiffBlue) * particle0.shine))), PorterDuff.Mode.SRC_IN));
                canvas_0.drawBitmap(bitmap0, null, particle0.rect, paint0);
                canvas_0.restoreToCount(v3);
            }
        }
    }

    @Override  // android.view.View
    public final void onSizeChanged(int v, int v1, int v2, int v3) {
        super.onSizeChanged(v, v1, v2, v3);
        for(int v4 = 0; v4 < this.particles.length; ++v4) {
            this.resetParticle(this.particles[v4], v, v1);
        }
    }

    /**
     * Does nothing while animationEnabled is false, so particles keep their current state. Scale
     * falls in [0.45, 1.0) and sets both the square draw rect and the integer half-size used in
     * onDraw's bounds test.
     */
    public final void resetParticle(Particle particle_0, int v, int v1) {
        if(!ParticleAnimationView.animationEnabled) {
            return;
        }

        particle_0.scale = 0.45f + this.random.nextFloat() * 0.55f;
        int v2 = (int)(particle_0.scale * this.particleRadius);
        particle_0.size = v2;
        particle_0.rect.set(-v2, -v2, v2, v2);
        particle_0.x = ((float)v) * this.random.nextFloat();
        // Start below the bottom edge, spread over a quarter of the height.
        particle_0.y = ((float)v1) + particle_0.scale * this.particleRadius;
        // Example: height 1000, radius 20, scale 0.5 starts y between 1010 and 1260.
        particle_0.y += ((float)v1) * this.random.nextFloat() / 4.0f;
        // Alpha lands in [0.225, 1.0), and speed multiplies it by scale, so small faint particles
        // rise more slowly: 240 px * 0.5 * 0.5 gives 60.
        particle_0.alpha = particle_0.scale * 0.5f + this.random.nextFloat() * 0.5f;
        particle_0.speed = this.particleSpeed * particle_0.alpha * particle_0.scale;
    }
}
