/*
 * Move modifier for the ad's slide-out that resumes the game scene when the slide finishes and
 * then starts the next ad check.
 */
package com.privanex.zombie;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

final class AdSlideModifier extends MoveModifier {

    private AdScene scene;
    private MainActivity activity;

    AdSlideModifier(AdScene scene, float pDuration, float pFromX, float pToX,
            float pFromY, float pToY, IEaseFunction pEaseFunction, MainActivity activity) {
        // Only the ease function is used here; the other arguments are ignored and the real path
        // is supplied later through reset.
        super(1f, 1f, 1f, 1f, 1f, pEaseFunction);
        this.scene = scene;
        this.activity = activity;
    }

    @Override
    protected final void onModifierFinished(final IEntity in){
        super.onModifierFinished(in);

        // The game resumes first, so the next ad loads while play goes on.
        scene.activity.resumeGameScene();
        scene.checkAds();
    }
}
