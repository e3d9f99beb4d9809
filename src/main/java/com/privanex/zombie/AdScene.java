/*
 * Full-screen promo scene that cycles house ads. checkAds marks the scene busy and starts a
 * background check; that check downloads the weighted package list once, pickAdPackage draws a
 * random package from it, and an image task then installs that package's picture. The store-link
 * and skip buttons both call slideAdOut, which finishes the activity on the promo screen and
 * otherwise slides the root off to the left; when the slide ends, the game resumes and the next
 * check starts. The fields are shared state that background tasks write and the UI reads.
 */
package com.privanex.zombie;

import android.content.res.Configuration;
import android.graphics.Bitmap;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.TextureRegion;

public final class AdScene extends Scene {

    final MainActivity activity;

    Sprite root;
    Sprite adSprite;
    private Sprite logoSprite;
    MoveModifier slideInModifier;
    MoveModifier slideOutModifier;

    PixelBitmapSource adSource;
    BitmapTextureAtlas adAtlas;
    TextureRegion adRegion;

    /**
     * Package that the store link opens; it starts as the activity's default and is replaced only
     * after a new image is installed.
     */
    String packageName;

    /**
     * Base of the image file name: the package itself in portrait, and the package plus "_hor" in
     * landscape.
     */
    String targetPackage = "";
    String currentPackage = "";
    String imageUrl;
    InputStream imageStream;
    /**
     * Cleared by each checkAds call and set only after an image is installed.
     */
    boolean loaded = false;
    Bitmap adBitmap = null;
    /**
     * Length of the slide-out, in seconds.
     */
    float slideDuration = 0.5f;

    static String adBaseUrl = "https://promo.example/ads/";
    boolean listLoaded = false;
    /**
     * One entry for each unit of weight, so a uniform random index favours packages listed with
     * larger counts.
     */
    protected ArrayList adPackages = new ArrayList();

    /**
     * Set by checkAds and cleared only in AdImageTask after an image is installed.
     */
    boolean busy = false;

    public AdScene(MainActivity pActivity) {
        super();
        this.activity = pActivity;
        this.packageName = this.activity.illusionPackage;

        this.setBackground(new Background(1.0f,1.0f,1.0f));

        // Everything in the ad hangs off this root, so moving the root moves the whole ad at once.
        this.root = new Sprite(0, 0, MainActivity.cameraWidth, MainActivity.cameraHeight, this.activity.promoRegion, this.activity.vertexManager);
        this.attachChild(this.root);
        this.root.setZIndex(20);

        this.adSprite = new BlankSprite(this, 0, 0, MainActivity.cameraWidth, MainActivity.cameraHeight, this.activity.promoRegion, this.activity.vertexManager, this.activity);
        Sprite link = new MarketLinkSprite(this, 0, 0, 5, 5, this.activity.linkRegion, this.activity.vertexManager, this.activity);
        Sprite skip = new SkipAdSprite(this, 0, 0, 5, 5, this.activity.closeRegion, this.activity.vertexManager, this.activity);

        this.root.attachChild(this.adSprite);
        this.adSprite.setZIndex(21);

        link.setSize(100, 100);
        link.setZIndex(22);
        // Bottom-left corner with a 10-pixel margin: for a height of 480 the link sits at y = 480
        // - 100 - 10 = 370.
        link.setPosition(10, this.adSprite.getHeight()-link.getHeight() - 10);
        this.root.attachChild(link);
        this.registerTouchArea(link);

        skip.setSize(100, 100);
        // Bottom-right corner with the same 10-pixel margin on both axes.
        skip.setPosition(this.adSprite.getWidth()-skip.getWidth() - 10, this.adSprite.getHeight()-skip.getHeight() - 10);
        skip.setZIndex(22);
        this.root.attachChild(skip);
        this.registerTouchArea(skip);


        // A fixed 49 by 40 logo placed flush against the top-right corner.
        logoSprite = new Sprite(MainActivity.cameraWidth - 49, 0, 49, 40, this.activity.logoRegion, this.activity.vertexManager);
        this.root.attachChild(logoSprite);
        logoSprite.setZIndex(22);


        // All arguments are placeholders; slideOutModifier is reset with real values in slideAdOut
        // before each use.
        slideInModifier = new MoveModifier(1f, 1f, 1f, 1f, 1f,  this.activity.easeFunction);
        slideOutModifier = new AdSlideModifier(this, 1f, 1f, 1f, 1f, 1f,  this.activity.easeFunction, this.activity);

        // Both sorts are needed so the z indices set above take effect in the root and in the
        // scene.
        this.root.sortChildren();
        this.sortChildren();
    }

    /**
     * Clears loaded and sets busy before the thread starts, so readers see the check as running at
     * once.
     */
    public final void checkAds(){
        try{
            this.loaded = false;
            this.busy = true;

            new AdCheckThread(this).start();
        }catch(Exception e){
            return;
        }
    }

    public final void pickAdPackage(){
        // The draw repeats while it lands on this app's own package; the fallback below stops a
        // pool that holds only that package from looping forever.
        do{
            if (this.adPackages != null) {
                try{
                    // Weighted pick: for a pool [a, a, b], a comes up two times in three. If the
                    // lookup throws, for example on an empty pool, the default package is used.
                    this.currentPackage = (String) this.adPackages.get(this.activity.random.nextInt(this.adPackages.size()));
                }catch(Exception e){
                    this.currentPackage = "com.privanex.illusion";
                }
                // A list of nothing but this app's own package gets the same fallback.
                if (Collections.frequency(this.adPackages, "com.privanex.zombie") == this.adPackages.size()) this.currentPackage = "com.privanex.illusion";

                // In any other orientation targetPackage keeps its previous value.
                if(this.activity.self.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
                    this.targetPackage = this.currentPackage;
                }else if(this.activity.self.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
                    this.targetPackage = currentPackage + "_hor";
                }
            }
        }while (this.adPackages != null && this.currentPackage.equals("com.privanex.zombie"));

        // One image fetch starts for each pick, once the loop has settled on a package.
        new AdFetchThread(this).start();
    }

    public final void slideAdOut(){
        // On the promo screen, dismissing the ad closes the activity instead of sliding.
        if(this.activity.currentScene.equals("promoScene")){
            new ExitAppThread(this).start();
        }else{
            this.root.unregisterEntityModifier(slideInModifier);
            this.root.unregisterEntityModifier(slideOutModifier);
            // Both modifiers are removed first so that no earlier move competes with this one; the
            // slide runs from the root's current x to one camera width past the left edge, with y
            // held at 0.
            this.slideOutModifier.reset(this.slideDuration, this.root.getX(), -MainActivity.cameraWidth, 0, 0);
            this.root.registerEntityModifier(this.slideOutModifier);
        }
    }
}
