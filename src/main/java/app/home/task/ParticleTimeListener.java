/*
 * Advances every particle of a ParticleAnimationView on each TimeAnimator tick and recomputes its
 * derived fields. Particles that leave the view are recycled through resetParticle, and the view
 * is then invalidated so it redraws.
 */
package app.home.task;

import android.animation.TimeAnimator;

import com.zaldatra.projengmenu.ui.home.view.ParticleAnimationView;

public final class ParticleTimeListener implements TimeAnimator.TimeListener {
    public final ParticleAnimationView view;

    public ParticleTimeListener(ParticleAnimationView view) {
        this.view = view;
    }

    @Override
    public final void onTimeUpdate(TimeAnimator animator, long totalTime, long deltaTime) {
        float sizeFactor = ParticleAnimationView.particleScale;
        ParticleAnimationView view = this.view;
        // Before layout the width and height are 0, and height divides progress, so ticks are
        // skipped until the view is laid out.
        if (view.isLaidOut()) {
            float seconds = deltaTime / 1000.0f;
            int width = view.getWidth();
            int height = view.getHeight();
            for (Particle particle : view.particles) {
                float speed = particle.speed;
                // The step scales with elapsed time: speed 100, a 16 ms tick and a particleScale
                // of 1 move the particle up by 1.6 and sideways by 0.4.
                float distance = speed * seconds * ParticleAnimationView.particleScale;
                float y = particle.y -= distance;
                int size = particle.size;
                // even sizes drift left, odd sizes drift right
                if (size % 2 == 0) {
                    particle.x -= distance / 4;
                } else {
                    particle.x = distance / 4 + particle.x;
                }
                particle.progress = (y + size) / height;
                // When speed and progress are non-negative this yields a value in [-1, 1). It sets
                // the tilt and, through its absolute value, the visibility and shine.
                particle.rotateY = speed * particle.progress / (size % 10 + 20) % 2 - 1;
                float abs = Math.abs(particle.rotateY);
                particle.visibilityModifier = abs;
                particle.shine = abs * abs * abs * abs;
                // A particle is reset once it has risen fully above the top or crossed the left or
                // right edge.
                if (particle.y + particle.size < 0.0f || particle.x - particle.size < 0.0f || particle.x + particle.size > width) {
                    view.resetParticle(particle, width, height);
                }
            }
            view.invalidate();
        }
    }
}
