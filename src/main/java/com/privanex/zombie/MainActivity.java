/*
 * Runs a single-scene game where an animated sprite moves under a physics handler, stops, and
 * starts moving again when the device is shaken. The engine base class calls
 * onCreateEngineOptions, onCreateResources and onCreateScene in that order, and each step relies
 * on fields the step before it set. The string currentScene decides what the back key and the
 * accelerometer do. The flag flying holds the motion state that stopFlying, restartFlight and the
 * sensor share. consentMode is read from activity preferences at startup and written back on
 * destroy.
 */
package com.privanex.zombie;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.IOException;
import java.util.Calendar;
import java.util.Random;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseCubicIn;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MainActivity extends SimpleBaseGameActivity implements SensorEventListener {
	/**
	 * All positions and sizes below are in this 480 x 800 camera space, not in device pixels.
	 */
	static int cameraWidth = 480;
	static int cameraHeight = 800;

	private Music backgroundMusic;
	private EngineOptions engineOptions;

	private SensorManager sensorManager;
	private Sensor accelerometer;
	private float lastX, lastY, lastZ;
	private boolean sensorReady;
	private BuildableBitmapTextureAtlas textureAtlas;
	private ITextureRegion flyRegion;
	private ITiledTextureRegion flyTiledRegion;

	private Sprite menuPanel, exitButton;
	private ITextureRegion panelRegion, exitRegion, iconRegion, backgroundRegion;
	private Scene mainScene;
	private Sprite facebookButton, infoButton;
	private ITextureRegion infoRegion;
	private Sprite vkButton, rateButton, shareButton;
	private ITextureRegion facebookRegion, vkRegion, rateRegion, shareRegion;

	private SharedPreferences preferences;
	ITextureRegion promoRegion;
	ITextureRegion linkRegion;
	ITextureRegion closeRegion;
	private ITextureRegion adRegion;
	ITextureRegion logoRegion;
	// Timing variables
	long restartTime;
	long pauseTime;

	PhysicsHandler physicsHandler;
	// Controllers
	AdScene promoController;

	VertexBufferObjectManager vertexManager;

	SimpleBaseGameActivity self;
	private ITextureRegion targetRegion;
	private Sprite targetSprite;

	AnimatedSprite zombieSprite;
	float zombieWidth = 128;
	float zombieHeight = 128;

	private float targetSize = 50;

	Random random = new Random();
	float angle = 0;
	boolean flying = true;
	float velocityX = 400;
	float velocityY = 400;
	int speedRange = 250;
	boolean hit = false;
	long nextEventDelay = 5000;
	long adDelay = 5000;
	/**
	 * A shake is a change above 0.8 on any single axis between two consecutive accelerometer
	 * readings.
	 */
	private final float shakeThreshold = 0.8f;
	boolean pendingAd = false;
	int adCounter = 1;
	private boolean paused = false;
	/**
	 * panelWidth = 480 * 0.7 = 336; panelHeight uses integer division, 800 / 4 = 200.
	 */
	private float panelWidth = (float) (cameraWidth * 0.7);
	private float panelHeight = cameraHeight / 4;
	private boolean adReady = false;
	String illusionPackage = "com.example.illusion";
	private String startupText = "";
	private String startSceneName = "startScene";
	private String gameSceneName = "gameScene";
	private String optionsSceneName = "optionsScene";
	private String mainMenuSceneName = "mainMenuScene";
	private String levelSceneName = "levelScene";
	private String resultSceneName = "resultScene";
	private String loadingSceneName = "loadingScene";
	private String promoSceneName = "promoScene";
	/**
	 * Starts as the game scene, so shake detection and the menu toggle work from the first frame.
	 */
	String currentScene = gameSceneName;
	private String appName = "zombie";
	private String homeAdsSceneName = "homeAdsScene";
	IEaseFunction easeFunction = EaseCubicIn.getInstance();
	long lastAdTime = 0;
	// 30 seconds in milliseconds
	private long adIntervalMs = 30000;
	/**
	 * 3 is the fallback when nothing is stored; a stored 0 makes onCreateScene start
	 * UiRunnerThread.
	 */
	int consentMode = 3;
	public static void logDebug(String message)
	{
		Log.d("MYLOG", message);

	}

	private String alertDialogSceneName = "alertDialogScene";
	String providerTag = "G";
	private boolean alertDialogShown = false;
	private boolean consentRequested = false;

	@Override
	public EngineOptions onCreateEngineOptions() {
		self = this;
		Camera camera = new Camera(0, 0, cameraWidth, cameraHeight);

		final ScreenOrientation screenOrientation = ScreenOrientation.PORTRAIT_FIXED;
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// The ratio is the display's own, so the view fills the screen and the fixed 480 x 800
		// camera is scaled to it, stretching when the display is not 3:5.
		float aspectRatio = (float) dm.widthPixels / (float) dm.heightPixels;
		final RatioResolutionPolicy resolutionPolicy = new RatioResolutionPolicy(aspectRatio);
		engineOptions = new EngineOptions(true, screenOrientation, resolutionPolicy, camera);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		engineOptions.getAudioOptions().setNeedsSound(true);
		// getPreferences gives a file private to this activity; saveConsent and saveConsentChoice
		// write to the same file.
		preferences = getPreferences(MODE_PRIVATE);
		consentMode = preferences.getInt("consentMode", 3);

		return engineOptions;
	}

	@Override
	protected void onCreateResources() {
		ITexture jamTexture;
		ITexture menuTexture;
		ITexture exitTexture;
		ITexture moreTexture;
		ITexture netTexture;
		ITexture fbLogoTexture;
		ITexture vkLogoTexture;
		ITexture rateTexture;
		ITexture yesTexture;
		ITexture noTexture;
		ITexture shareTexture;
		ITexture promoTexture;
		ITexture appsAdsTexture;
		ITexture adSignTexture;
		ITexture infoTexture;
		// If any opener throws, the rest of the block is skipped, and the regions it had not yet
		// assigned stay null.
		try {

			jamTexture = new BitmapTexture(getTextureManager(), new JamIconOpener(this));
			menuTexture = new BitmapTexture(getTextureManager(), new MenuImageOpener(this));
			exitTexture = new BitmapTexture(getTextureManager(), new ExitIconOpener(this));
			moreTexture = new BitmapTexture(getTextureManager(), new MoreIconOpener(this));
			netTexture = new BitmapTexture(getTextureManager(), new NetIconOpener(this));
			fbLogoTexture = new BitmapTexture(getTextureManager(), new FbLogoOpener(this));
			vkLogoTexture = new BitmapTexture(getTextureManager(), new VkLogoOpener(this));
			rateTexture = new BitmapTexture(getTextureManager(), new RateIconOpener(this));

			yesTexture = new BitmapTexture(getTextureManager(), new YesIconOpener(this));
			noTexture = new BitmapTexture(getTextureManager(), new NoImageOpener(this));
			shareTexture = new BitmapTexture(getTextureManager(), new ShareImageOpener(this));
			promoTexture = new BitmapTexture(getTextureManager(), new PromoImageOpener(this));
			appsAdsTexture = new BitmapTexture(getTextureManager(), new AppsAdsImageOpener(this));
			adSignTexture = new BitmapTexture(getTextureManager(), new AdSignImageOpener(this));
			infoTexture = new BitmapTexture(getTextureManager(), new InfoImageOpener(this));

			// jamTexture is loaded last, but every texture is loaded before any region is taken from
			// it.
			menuTexture.load();
			exitTexture.load();
			moreTexture.load();
			netTexture.load();
			fbLogoTexture.load();
			vkLogoTexture.load();
			rateTexture.load();
			yesTexture.load();
			noTexture.load();
			shareTexture.load();

			promoTexture.load();
			appsAdsTexture.load();
			adSignTexture.load();
			infoTexture.load();
			jamTexture.load();

			targetRegion = TextureRegionFactory.extractFromTexture(jamTexture);
			panelRegion = TextureRegionFactory.extractFromTexture(menuTexture);
			exitRegion = TextureRegionFactory.extractFromTexture(exitTexture);
			iconRegion = TextureRegionFactory.extractFromTexture(moreTexture);
			backgroundRegion = TextureRegionFactory.extractFromTexture(netTexture);
			facebookRegion = TextureRegionFactory.extractFromTexture(fbLogoTexture);
			vkRegion = TextureRegionFactory.extractFromTexture(vkLogoTexture);
			rateRegion = TextureRegionFactory.extractFromTexture(rateTexture);
			closeRegion = TextureRegionFactory.extractFromTexture(noTexture);
			linkRegion = TextureRegionFactory.extractFromTexture(yesTexture);

			shareRegion = TextureRegionFactory.extractFromTexture(shareTexture);
			promoRegion = TextureRegionFactory.extractFromTexture(promoTexture);
			adRegion = TextureRegionFactory.extractFromTexture(appsAdsTexture);
			logoRegion = TextureRegionFactory.extractFromTexture(adSignTexture);
			infoRegion = TextureRegionFactory.extractFromTexture(infoTexture);

		} catch (IOException e) {
			Debug.e(e);
		}
		int borderSpacing, sourceSpacing;
		int cols, rows;

		// The 1024 x 1024 atlas holds only the fly sheet, which must fit after spacing is added.
		textureAtlas = new BuildableBitmapTextureAtlas(getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		flyRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas, getAssets(), "gfx/animatedflyvertical.png");

		try
		{
			borderSpacing = 0;
			sourceSpacing = 1;
			// The atlas has to be built before it is loaded, and the fly image and its tiled region,
			// cut in a 4 x 4 grid, are both added before the build.
			cols = 4;
			rows = 4;
			this.flyTiledRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(textureAtlas, getAssets(), "gfx/animatedflyvertical.png", cols, rows);
			this.textureAtlas.build(new BlackPawnTextureAtlasBuilder(borderSpacing, sourceSpacing, 0));
			this.textureAtlas.load();

		} catch (TextureAtlasBuilderException e) {
			Debug.e(e);
		}
		// A failure here leaves backgroundMusic null; stopFlying, restartFlight, onResume and
		// onPause check for that before using it.
		try {
			backgroundMusic = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), this, "mfx/flysound.mp3");
			backgroundMusic.setLooping(true);
			backgroundMusic.play();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {

		}
	}

	@Override
	protected Scene onCreateScene() {
		vertexManager = getVertexBufferObjectManager();
		mainScene = new Scene();
		promoController = new AdScene(this);
		promoController.checkAds();

		mainScene.setBackground(new Background(256f, 256f, 256f));

		// The target starts hidden; the same z-index 2 as the moving sprite puts both above the
		// background layer.
		targetSprite = new CollisionSprite(this, 0, 0, targetRegion, this.getVertexBufferObjectManager());
		targetSprite.setSize(targetSize, targetSize);
		targetSprite.setRotationCenter(targetSize / 2, targetSize / 2);
		targetSprite.setVisible(false);
		mainScene.attachChild(targetSprite);
		targetSprite.setZIndex(2);
		zombieSprite = new AnimatedZombieSprite(this, 0, 0, flyTiledRegion, getVertexBufferObjectManager());
		zombieSprite.setZIndex(2);
		mainScene.attachChild(zombieSprite);
		// Frames 0 to 3 at 100 ms each loop as the moving animation; stopFlying switches to frames
		// 4 to 9 and playHitAnimation to frames 10 to 12.
		zombieSprite.animate(new long[] { 100, 100, 100, 100 }, 0, 3, true);
		zombieSprite.setSize(zombieWidth, zombieHeight);
		mainScene.registerTouchArea(zombieSprite);
		zombieSprite.setRotationCenter(zombieWidth / 2, zombieHeight / 2);

		physicsHandler = new PhysicsHandler(zombieSprite);
		zombieSprite.registerUpdateHandler(physicsHandler);

		// The rotation adds 90 degrees to the heading; for the starting velocity 400, 400, atan2
		// gives 45 degrees, so the rotation is 135.
		physicsHandler.setVelocity(velocityX, velocityY);
		angle = (float) Math.atan2(velocityY, velocityX);
		angle *= (180f / Math.PI);
		zombieSprite.setRotation(90f + angle);
		// With binding on ACTION_DOWN, a touched area keeps getting the move and up events of that
		// touch even after the finger leaves it.
		mainScene.setTouchAreaBindingOnActionDownEnabled(true);
		mainScene.registerUpdateHandler(new EmptyUpdateHandler(this));

		{ 
			// onResume can run before this scene exists, which is why it checks sensorManager for
			// null before registering again; onPause unregisters.
			sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
			accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
			sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
		}

		menuPanel = new Sprite(0, 0, panelRegion, this.getVertexBufferObjectManager());
		menuPanel.setSize(panelWidth, panelHeight);
		// Centres the panel: x = 240 - 168 = 72, y = 400 - 100 = 300.
		menuPanel.setPosition((cameraWidth / 2) - (panelWidth / 2), (cameraHeight / 2) - (panelHeight / 2));
		menuPanel.setAlpha(0.8f);
		mainScene.attachChild(menuPanel);

		exitButton = new StartSceneSprite(this, 0, 0, exitRegion, this.getVertexBufferObjectManager());
		exitButton.setSize(166, 68);

		// The exit button is a child of the panel, so these coordinates are relative to it: x =
		// 252 - 56 - 20 = 176, y = 100 - 50 + 45 = 95.
		exitButton.setPosition(((3 * panelWidth) / 4) - (panelWidth / 6) - 20, (panelHeight / 2) - (panelHeight / 4) + 45);
		exitButton.setAlpha(0.8f);
		exitButton.setZIndex(3);
		menuPanel.attachChild(exitButton);

		Sprite background = new Sprite(0, 0, cameraWidth, cameraHeight, backgroundRegion, this.getVertexBufferObjectManager());
		background.setZIndex(1);

		facebookButton = new FacebookSprite(this, 0, 0, facebookRegion, this.getVertexBufferObjectManager());
		facebookButton.setSize(50, 50);

		// The side buttons stack upward from the bottom at x = 5, each 50 high: y = 730, 675, 620,
		// then 565 and 510 for the next two.
		facebookButton.setPosition(5, cameraHeight - 50 - 20);
		facebookButton.setZIndex(3);
		mainScene.attachChild(facebookButton);

		vkButton = new VkSprite(this, 0, 0, vkRegion, this.getVertexBufferObjectManager());
		vkButton.setSize(50, 50);
		vkButton.setPosition(5, cameraHeight - 50 - 25 - 50);
		vkButton.setZIndex(3);
		mainScene.attachChild(vkButton);

		rateButton = new RateSprite(this, 0, 0, rateRegion, this.getVertexBufferObjectManager());
		rateButton.setSize(50, 50);
		rateButton.setPosition(5, cameraHeight - 50 - 30 - 100);
		rateButton.setZIndex(3);
		mainScene.attachChild(rateButton);

		shareButton = new InfoButtonSprite(this, 5, cameraHeight - 50 - 30 - 100 - 55, 50, 50, shareRegion, this.getVertexBufferObjectManager());
		shareButton.setZIndex(3);
		mainScene.attachChild(shareButton);

		infoButton = new InfoButtonSprite(this, 0, 0, infoRegion, vertexManager);
		infoButton.setSize(50, 50);
		infoButton.setPosition(5, cameraHeight - 50 - 30 - 100 - 55 - 55);
		infoButton.setZIndex(3);
		mainScene.attachChild(infoButton);

		// Sorting applies the z-indices set above; hiding the menu then also unregisters its touch
		// areas before the first frame is drawn.
		mainScene.sortChildren();
		setMenuVisible(false);

		if (consentMode == 0)
		{
			Thread thread = new UiRunnerThread(this);
			thread.start();
		}

		return mainScene;
	}



	/**
	 * Freezes motion, pauses the music, plays the idle frames, and picks a random delay from 0 to
	 * 9999 ms; onSensorChanged calls restartFlight once flying is false and a shake is seen.
	 */
	public final void stopFlying() {
		flying = false;
		physicsHandler.setVelocity(0, 0);
		if ((backgroundMusic != null && backgroundMusic.isPlaying())) {
			backgroundMusic.pause();
		}
		zombieSprite.stopAnimation(0);
		zombieSprite.animate(new long[] { 100, 100, 100, 100, 100, 100 }, 4, 9, true);
		pauseTime = System.currentTimeMillis();
		hit = false;
		nextEventDelay = random.nextInt(10000);
	}

	/**
	 * Plays the hit frames 10 to 12 at 250 ms each and sets hit; stopFlying clears that flag
	 * again.
	 */
	public final void playHitAnimation() {
		zombieSprite.stopAnimation(0);
		zombieSprite.animate(new long[] { 250, 250, 250 }, 10, 12, true);
		hit = true;
	}

	/**
	 * Each axis gets a speed of 400 to 649 with a random sign; for example nextInt gives 100, so
	 * the speed is 500; with only x flipped the velocity is (-500, 500), atan2 gives 135 degrees,
	 * and the rotation is 225.
	 */
	public final void restartFlight() {
		restartTime = System.currentTimeMillis();
		velocityX = random.nextInt(speedRange) + 400;
		velocityY = random.nextInt(speedRange) + 400;
		if (random.nextInt(2) == 1) {
			velocityX = -velocityX;
		}
		if (random.nextInt(2) == 1) {
			velocityY = -velocityY;
		}
		physicsHandler.setVelocity(velocityX, velocityY);
		if (backgroundMusic != null) {
			if (!backgroundMusic.isPlaying())
				backgroundMusic.play();
		}
		zombieSprite.stopAnimation(0);
		zombieSprite.animate(new long[] { 100, 100, 100, 100 }, 0, 3, true);
		angle = (float) Math.atan2(velocityY, velocityX);
		angle *= (180f / Math.PI);
		zombieSprite.setRotation(90f + angle);
		// The delay range here is 0 to 14999 ms, wider than the 0 to 9999 ms that stopFlying uses.
		nextEventDelay = random.nextInt(15000);
		flying = true;
	}

	@Override
	public void onResume() {
		super.onResume();
		// showPromo checks this flag and does nothing while the activity is paused.
		paused = false;
		if (sensorManager != null) {
			sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
		}
		// On resume the music plays again while the sprite is flying.
		if (backgroundMusic != null && flying) {
			if (!backgroundMusic.isPlaying()) {
				backgroundMusic.play();
			}
		}

	}

	@Override
	public void onPause() {
		super.onPause();
		paused = true;
		if (sensorManager != null) {
			sensorManager.unregisterListener(this);
		}
		if ((backgroundMusic != null && backgroundMusic.isPlaying())) {
			backgroundMusic.pause();
		}
	}

	/**
	 * Only active in the game scene; the first reading sets the baseline, and the baseline moves
	 * with every reading, so only a sudden change counts, not a slow tilt. Example: lastX 0.1 and
	 * curX 1.0 give delta 0.9 > 0.8, which restarts a stopped sprite.
	 */
	@Override
	public void onSensorChanged(SensorEvent event) {
		if (currentScene.equals(gameSceneName)) {
			float curX = event.values[0];
			float curY = event.values[1];
			float curZ = event.values[2];
			if (!sensorReady) {
				lastX = curX;
				lastY = curY;
				lastZ = curZ;
				sensorReady = true;
			} else {
				float deltaX = Math.abs(lastX - curX);
				float deltaY = Math.abs(lastY - curY);
				float deltaZ = Math.abs(lastZ - curZ);

				if (!flying && ((deltaX > shakeThreshold) || (deltaY > shakeThreshold) || (deltaZ > shakeThreshold))) {
					restartFlight();
				}
				lastX = curX;
				lastY = curY;
				lastZ = curZ;
			}
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	/**
	 * Runs only when the activity is not paused and the controller has loaded. Both slide
	 * modifiers are removed first, so only one runs at a time. The root is then made transparent
	 * and placed at x = 480 before it slides to 0. Setting currentScene makes back call
	 * slideAdOut, and adCounter goes back to 0. Any exception is swallowed.
	 */
	public final void showPromo() {

		try {
			if (!paused) {

				if (promoController != null) {
					if (promoController.loaded) {
						promoController.root.unregisterEntityModifier(promoController.slideInModifier);
						promoController.root.unregisterEntityModifier(promoController.slideOutModifier);
						promoController.root.setAlpha(0f);
						promoController.root.setX(cameraWidth);
						promoController.slideInModifier.reset(promoController.slideDuration, cameraWidth, 0, 0, 0);
						promoController.root.registerEntityModifier(promoController.slideInModifier);
						promoController.activity.mEngine.setScene(promoController.activity.promoController);
						promoController.activity.currentScene = homeAdsSceneName;
						promoController.activity.adCounter = 0;
					}
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Runs each time the menu opens; the thread starts only when at least 30000 ms have passed
	 * since lastAdTime, and while lastAdTime is 0 the difference is the whole clock value, so that
	 * test passes.
	 */
	private void maybeShowAd() {
		adCounter++;
		long currentTime = System.currentTimeMillis();
		long timeSinceLastAd = currentTime - lastAdTime;
		if (adCounter > 0) {
			if (timeSinceLastAd >= adIntervalMs) {
				Thread thread = new AdDelayThread(this, currentTime);
				thread.start();
			}
		}
	}

	/**
	 * Restores the main scene and the game-scene name, so that back and shake handling apply
	 * again; does nothing before the engine exists.
	 */
	public final void resumeGameScene() {
		if (mEngine != null) {
			currentScene = gameSceneName;
			mEngine.setScene(mainScene);
		}
	}

	/**
	 * The sprite is hidden while the menu shows, and button touch areas are registered only while
	 * visible, so hidden buttons cannot be tapped; the music is muted by volume rather than
	 * paused.
	 */
	private void setMenuVisible(boolean visible) {
		logDebug(Boolean.toString(visible));
		menuPanel.setVisible(visible);
		facebookButton.setVisible(visible);
		vkButton.setVisible(visible);
		rateButton.setVisible(visible);
		shareButton.setVisible(visible);
		infoButton.setVisible(visible);

		zombieSprite.setVisible(!visible);
		if (visible) {
			maybeShowAd();
			mainScene.registerTouchArea(exitButton);
			mainScene.registerTouchArea(facebookButton);
			mainScene.registerTouchArea(vkButton);
			mainScene.registerTouchArea(rateButton);
			mainScene.registerTouchArea(shareButton);
			mainScene.registerTouchArea(infoButton);
			backgroundMusic.setVolume(0);
		} else {
			mainScene.unregisterTouchArea(exitButton);
			mainScene.unregisterTouchArea(facebookButton);
			mainScene.unregisterTouchArea(vkButton);
			mainScene.unregisterTouchArea(rateButton);
			mainScene.unregisterTouchArea(shareButton);
			mainScene.unregisterTouchArea(infoButton);
			backgroundMusic.setVolume(1);
		}
	}

	/**
	 * In the game scene back toggles the menu, in the ads scene it slides the ad out, and in the
	 * promo and start scenes it falls through to the default handler; any other scene name ignores
	 * the key.
	 */
	@Override
	public void onBackPressed() {
		if (currentScene.equals(gameSceneName)) {
			try {
				if (menuPanel != null && menuPanel.isVisible()) {
					setMenuVisible(false);
				} else {
					setMenuVisible(true);
				}
			} catch (Exception e) {
			}
		} else if (currentScene.equals(homeAdsSceneName)) {
			promoController.slideAdOut();
		} else if (currentScene.equals(promoSceneName)) {
			super.onBackPressed();
		} else if (currentScene.equals(startSceneName)) {
			super.onBackPressed();
		}

	}
	/**
	 * commit writes synchronously, which matters because onDestroy calls this just before the
	 * activity goes away.
	 */
	final void saveConsent()
	{
		preferences = getPreferences(MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();

		editor.putInt("consentMode", consentMode);
		editor.commit();

	}

	@Override
	public void onDestroy()
	{

		saveConsent();

		super.onDestroy();
	}

	/**
	 * Returns false when there is no active network; otherwise true while it is connected or still
	 * connecting.
	 */
	public final boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * Resuming is passed to the base class only once the engine exists.
	 */
	@Override
	public synchronized void onResumeGame() {
		if (this.mEngine != null) {
			super.onResumeGame();
		}
	}

	public final void startPreload() {
		StartupDelayThread thread = new StartupDelayThread(this);
		thread.start();
	}
	/**
	 * Stores one record made of the consent text resources, the chosen option, and the date and
	 * time of the choice. Calendar months are zero-based, hence the +1. The numbers are not
	 * zero-padded, so minute 7 is written as "7". Any failure is swallowed, and nothing is stored.
	 */
	public final void saveConsentChoice(String choice)
	{
		try {

			preferences = getPreferences(MODE_PRIVATE);
			SharedPreferences.Editor editor = preferences.edit();
			Calendar calendar = Calendar.getInstance();

			int year = calendar.get(Calendar.YEAR);
			int month = calendar.get(Calendar.MONTH) + 1;
			int day = calendar.get(Calendar.DAY_OF_MONTH);
			int hour = calendar.get(Calendar.HOUR_OF_DAY);
			int minute = calendar.get(Calendar.MINUTE);
			int second = calendar.get(Calendar.SECOND);
			editor.putString("consentResult", "Consent_text: " + getResources().getString(R.string.consent_text) + " " + getResources().getString(R.string.if_you_are_under) + " "
					+ getResources().getString(R.string.if_you_dont_want) + " " + getResources().getString(R.string.you_will_still) + " Ad_providers: Google, Unity, AppBrain Consent_options: I accept / " + getResources().getString(R.string.if_you_are_under) + " / "
					+ getResources().getString(R.string.if_you_dont_want) + " Chosen_option: " + choice + " Date_of_choice_dd.mm.yyyy: " + Integer.toString(day) + "." + Integer.toString(month) + "." + Integer.toString(year) + " Time_of_choice: " + Integer.toString(hour) + ":"
					+ Integer.toString(minute) + ":" + Integer.toString(second));
			editor.commit();
		} catch (Exception e) {

		}
	}
}
