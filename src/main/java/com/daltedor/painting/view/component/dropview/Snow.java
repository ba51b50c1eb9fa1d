package com.daltedor.painting.view.component.dropview;

import android.graphics.Point;

import java.util.Random;

/**
 * One snow flake: its position, fall and drift speeds, and which picture it uses.
 */
public class Snow {
    private static final Random RANDOM = new Random();

    public Point coordinate;
    public int speed;
    public int hSpeed;
    public int img;

    /** The picture is picked at random out of imgCount. */
    public Snow(int x, int y, int speed, int hSpeed, int imgCount) {
        this.coordinate = new Point(x, y);
        this.speed = speed;
        this.hSpeed = hSpeed;
        this.img = RANDOM.nextInt(imgCount);
    }
}
