/*
 * Downloads the ad picture for one package and installs it on the promo screen. The background
 * half builds the image URL, decodes the stream into a Bitmap and stores both on the shared
 * AdScene. The UI-thread half turns that bitmap into a texture atlas and region, swaps the promo
 * controller's ad sprite for a new one on that region, and only then records the package and marks
 * the scene loaded and no longer busy. It expects two string arguments: the image name and the
 * package name.
 */
package com.privanex.zombie;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import java.net.URL;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.TextureRegionFactory;

final class AdImageTask extends AsyncTask {

    private AdScene scene;
    /**
     * Starts as the default package and is overwritten by the second argument when the download
     * runs.
     */
    private String packageName = "com.privanex.illusion";

    public AdImageTask(AdScene scene){
        this.scene = scene;
    }

    @Override
    protected final void onPreExecute() {
    }

    @Override
    protected final Object doInBackground(Object... args) {
            return this.downloadBitmap((String[]) args);
    }

    private Bitmap downloadBitmap(String... args) {
        this.scene.imageUrl = null;
        // The URL is the base URL, then the target name, then ".png"; a landscape target such as
        // "x_hor" fetches "x_hor.png".
        this.scene.imageUrl = AdScene.adBaseUrl + args[0] + ".png";
        this.packageName = args[1];

        this.scene.adBitmap = null;

        try {
            this.scene.imageStream = null;
            this.scene.imageStream = new URL(this.scene.imageUrl).openStream();
            // decodeStream returns null for data it cannot decode, and any exception is printed
            // and leaves adBitmap null, so onPostExecute can receive null.
            this.scene.adBitmap = BitmapFactory.decodeStream(this.scene.imageStream);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this.scene.adBitmap;
    }

    @Override
    protected final void onPostExecute(Object bitmap) {
            // The picture is applied only if a bitmap was decoded and the current scene is neither
            // of the two named scenes; otherwise the result is dropped and loaded and busy keep
            // their values.
            if (bitmap != null && !this.scene.activity.currentScene.equals("homeAdsScene") && !this.scene.activity.currentScene.equals("promoScene")) {
                try {
                    this.scene.adSource = null;
                    this.scene.adSource = new PixelBitmapSource((Bitmap) bitmap);

                    // The old atlas is unloaded before it is replaced, so its texture is released
                    // from the texture manager.
                    if(this.scene.adAtlas != null){
                            this.scene.adAtlas.unload();
                            this.scene.adAtlas = null;
                    }

                    // The atlas is exactly the bitmap's size and the source sits at its top-left
                    // corner, so the region below covers the whole image.
                    this.scene.adAtlas = new BitmapTextureAtlas(this.scene.activity.mEngine.getTextureManager(), ((Bitmap) bitmap).getWidth(), ((Bitmap) bitmap).getHeight());
                    this.scene.adAtlas.addTextureAtlasSource(this.scene.adSource, 0, 0);
                    this.scene.adAtlas.load();

                    this.scene.adRegion = null;
                    this.scene.adRegion = TextureRegionFactory.createFromSource(this.scene.adAtlas, this.scene.adSource, 0, 0);

                    Log.d("MYLOG", "home ads loaded");

                    // The old sprite is detached and disposed before its replacement is built; if
                    // any step here throws, the catch returns before the scene state below is
                    // updated.
                    this.scene.activity.promoController.adSprite.detachSelf();
                    this.scene.activity.promoController.adSprite.dispose();
                    this.scene.activity.promoController.adSprite = null;
                    this.scene.activity.promoController.adSprite = new AdImageSprite(this, 0, 0, MainActivity.cameraWidth, MainActivity.cameraHeight, this.scene.adRegion, this.scene.activity.vertexManager);

                    this.scene.activity.promoController.root.attachChild(this.scene.activity.promoController.adSprite);
                    // Z index 21 takes effect only once sortChildren reorders the root's children.
                    this.scene.activity.promoController.adSprite.setZIndex(21);

                    this.scene.activity.promoController.root.sortChildren();

                    // These are set last, so loaded turns true only after the new sprite is
                    // attached, and the store link then opens the package whose image is shown.
                    this.scene.packageName = this.packageName;
                    this.scene.loaded = true;
                    this.scene.busy = false;
                } catch (Exception e) {
                    // An early return leaves packageName, loaded and busy unchanged.
                    return;
                }
            }
    }
}
