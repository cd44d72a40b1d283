/*
 * Shows one image from a numbered series of drawables and lets the user step through the series or
 * share the current image. The launching intent supplies the series prefix, the starting index and
 * the series length. The left and right buttons change the index within 0 to size minus one and
 * look up the drawable again by name. The share button sends whichever resource id was looked up
 * last.
 */
package com.dallalix.funnyjokespictures;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

public class OpenMemes extends AppCompatActivity {


    /**
     * imageKey is the resource id currently shown; the share handler reads it, so every position
     * change must refresh it.
     */
    int imageKey,JokePosition,JokeSize;
    ImageView jokeImage,jokeShare,jokeLeft,jokeRight,jokeFav;
    String resourceName;
    String JokeType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_memes);


        jokeImage = findViewById(R.id.JokeListImage);
        jokeShare = findViewById(R.id.Share);
        jokeLeft = findViewById(R.id.Left);
        jokeRight = findViewById(R.id.Right);
        jokeFav = findViewById(R.id.Fav);

        if (getIntent().getExtras() != null) {
            JokeType = getIntent().getStringExtra("JokesType");
            JokePosition = getIntent().getIntExtra("JokesID", 0);
            JokeSize = getIntent().getIntExtra("JokesSize", 0);

            // For example, type "cat" and position 3 give "drawable/cat3".
            resourceName = "drawable/" + JokeType + JokePosition;


            // getIdentifier returns 0 when no drawable has this name.
            imageKey = getResources().getIdentifier(resourceName, "drawable", getPackageName());
            jokeImage.setImageResource(imageKey);
        }


        jokeShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URI points at the resource by its numeric id rather than its name.
                Uri imageUri = Uri.parse("android.resource://" + getPackageName() + "/" + imageKey);
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.setType("image/jpeg");
                share.putExtra(Intent.EXTRA_STREAM, imageUri);
                startActivity(Intent.createChooser(share, "Share"));
            }
        });

        jokeLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 is the first image; moving left stops there and does not wrap around.
                if(JokePosition>0) {
                    JokePosition = JokePosition - 1;
                    resourceName = "drawable/" + JokeType + JokePosition;
                    imageKey = getResources().getIdentifier(resourceName, "drawable", getPackageName());
                    jokeImage.setImageResource(imageKey);
                }
            }
        });

        jokeRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a size of 5 the last index is 4. With a size of 0, the default when the
                // extra is absent, the index never advances.
                if(JokePosition<JokeSize-1){
                    JokePosition = JokePosition + 1;
                    resourceName = "drawable/" +JokeType+JokePosition;
                    imageKey = getResources().getIdentifier(resourceName, "drawable", getPackageName());
                    jokeImage.setImageResource(imageKey);
                }
            }
        });


    }
}
