/*
 * Holds a screen that shows one layout in onCreate, plus standalone helpers that take clock
 * readings, build Date objects, throw wrapped exceptions or print a line. None of the helpers
 * touch the activity's state or each other.
 */
package com.lorvolix.read.ui.niwsdb1;

import android.app.Activity;
import android.os.Bundle;

import com.zenvalor.read.R;

import java.util.Date;

public class Zmawinb39Activity extends Activity {
    /**
     * Takes one reading, then each branch condition takes a fresh reading, so the message depends
     * on later calls. The first branch is reached only if the wall clock was set back between
     * calls, and the second only if both readings fall in the same millisecond.
     */
    public void checkClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void delayTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void waitTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void pauseTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Wrapping the checked Exception in a RuntimeException lets the method throw it without a
     * throws clause. The original is kept as the cause, so "Failed" appears in the stack trace
     * beneath it.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date for the current instant, so two calls give distinct objects
     * that may differ by some milliseconds.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Date getStartDate() {
        return new Date();
    }

    public Date getEndDate() {
        return new Date();
    }

    public Date getTimeStamp() {
        return new Date();
    }

    public Date getCreatedDate() {
        return new Date();
    }

    public void checkClockForward() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The args array is ignored, so passing null is fine.
     */
    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloK(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }


    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView must follow super.onCreate. The layout id comes from the generated R
        // class of the com.zenvalor.read package, not from this class's package.
        setContentView(R.layout.lorvolix_com_lorvolix_read_ui_niwsdb1_activity_zmawinb39);
    }
}
