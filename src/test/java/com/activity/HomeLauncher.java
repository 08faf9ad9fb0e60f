/*
 * One Robolectric test method that starts a local file server and launches ActivityHome with the
 * chosen JSON. It then pumps the main looper so image loads can land, stops the server and prints
 * the view tree. print walks the tree depth-first, writing a parent before its children.
 */
package com.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: mvn -q test -Dtest=HomeLauncher -Dhome=example/home.json
 * serves the file's folder on 127.0.0.1:8765 (its images), opens ActivityHome with the file's JSON and prints the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeLauncher {

    @Test
    public void show() throws Exception {
        // The "home" system property chooses the file, defaulting to example/home.json relative to
        // the working directory. Its parent folder is what the server serves.
        File home = new File(System.getProperty("home", "example/home.json")).getAbsoluteFile();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        server.createContext("/", exchange -> {
            // The request path is joined to that folder, so /img/a.png reads img/a.png inside it.
            File file = new File(home.getParentFile(), exchange.getRequestURI().getPath());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            // A missing or empty file gets 404 with length -1, meaning no body. Any other file
            // gets 200 with its exact byte count.
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The file is decoded as UTF-8 and passed whole as the "json" extra, which ActivityHome
        // parses during setup().
        Intent intent = new Intent().putExtra("json", new String(Files.readAllBytes(home.toPath()), "UTF-8"));
        ActivityHome activity = Robolectric.buildActivity(ActivityHome.class, intent).setup().get();
        // 40 rounds of 50 ms give about two seconds. Idling the main looper each round delivers
        // finished loads to their views.
        for (int i = 0; i < 40; i++) { // 等图片加载
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After this, unloaded images stay as placeholders in the printout.
        server.stop(0);
        print(activity.findViewById(android.R.id.content));
    }

    // 可见的文字、倒计时（剩余秒数）、图片（已加载或占位）
    private static void print(View view) {
        // A hidden view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Each list prints its tag, the section type, as a header above its rows.
        if (view instanceof RecyclerView) {
            System.out.println("== " + view.getTag());
        } else if (view instanceof CountdownView) {
            // Remaining milliseconds are printed in whole seconds: 172799500 ms prints as
            // [172799s].
            System.out.println("  [" + ((CountdownView) view).getRemainTime() / 1000 + "s]");
        } else if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ImageView) {
            // Only a BitmapDrawable counts as a loaded image; no drawable, or any other kind,
            // prints as placeholder.
            System.out.println(((ImageView) view).getDrawable() instanceof BitmapDrawable ? "  [image]" : "  [placeholder]");
        }
        // The condition tests for ViewGroup on every step, so leaf views recurse into nothing.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
