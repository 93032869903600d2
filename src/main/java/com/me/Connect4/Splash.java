package com.me.Connect4;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.TimeUtils;

public class Splash implements Screen  {
    //screen dimensions global
    private static final int HEIGHT = 720; //TODO should use static PPM var here?
    private static final int WIDTH = 1280;
    //state booleans for splash screen
    private boolean fadein = true;
    private boolean fadingOut = false;
    //Passing in values
    private final Setup setup;
    float alpha= 0;
    private OrthographicCamera camera;
    private TextureRegion splash;
    private Sprite splashSprite;
    private long time;

    public Splash(Setup setup){
        this.setup = setup;
        //initiates the camera TODO it bounces here slightly on the screen when loading the main menu
        camera = new OrthographicCamera(WIDTH, HEIGHT);
        // The view is 30 taller than the camera size.
        camera.setToOrtho(false, WIDTH, HEIGHT+30);
        //initiates the splash
        splash = new TextureRegion(Setup.atlas.findRegion("splash"));
        splashSprite = new Sprite(splash);
        // Sized to the real window, while the camera works in the fixed 1280 x 750 view.
        splashSprite.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        //timer to count how long the splash screen has displayed
        time = TimeUtils.millis();
        // Starts fully transparent for the fade-in.
        splashSprite.setColor(1,1,1, 0);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        //sets the projection image
        setup.batch.setProjectionMatrix(camera.combined);
        setup.batch.begin();
        // The batch takes the sprite's colour, so the alpha fades the whole draw; it is reset to
        // opaque before leaving.
        setup.batch.setColor(splashSprite.getColor());
        setup.batch.draw(splashSprite, 0,0, splashSprite.getWidth(), splashSprite.getHeight());
        setup.batch.end();
        //fades in the sprite completely
        if(fadein){
            // Steps 0.01 per frame, so the fade-in takes about 100 frames.
            alpha+=0.01f;
            splashSprite.setColor(1, 1, 1, alpha);
            if(alpha >= 1){
                fadein = false;
                alpha = 1;
                splashSprite.setColor(1, 1, 1, alpha);
            }
        }
        //After 3000 milliseconds (3 seconds) fade out
        if(TimeUtils.millis() > time+3000){
            splashSprite.setColor(1, 1, 1, alpha);
            // Ends an unfinished fade-in, whose step would cancel this one.
            fadein = false;
            alpha-=0.01f;
            fadingOut = true;
        }
        //once the fade out is updated to be less than 0 then display the menu
        if(alpha < 0 && fadingOut){
            alpha = 0;
            setup.batch.setColor(1, 1, 1, 1);
            setup.setScreen(new MainMenu(setup));
        }
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {

    }

}
