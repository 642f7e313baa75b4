/*
 * Shows one of four nutrition guides picked by the "type" extra: 1 uses content_bulking_diet, 2
 * content_cutting_diet, 3 content_supplement, and any other value content_tips. loadContent
 * inflates that layout into rootView, sets the screen title and, in the same branch, assembles the
 * guide's string resources into one plain-text body in content, with its heading in title. The
 * menu item, relabelled Share, sends that title and body through an ACTION_SEND chooser, so
 * loadContent must have run in onCreate before the menu is used.
 */
package com.obbezo.gym.workout.daily;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obbezo.gym.workout.daily.util.AppUtils;

public class DietActivity extends AppCompatActivity {

    /**
     * Overwritten from the intent in onCreate; the initial 0 is never used for loading.
     */
    private int type = 0;
    /**
     * Plain-text share body, rebuilt by each loadContent call, with sections separated by a blank
     * line.
     */
    private StringBuffer content;
    /**
     * Share subject and chooser label; every branch of loadContent sets it.
     */
    private String title;

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Each branch does three things together: inflate its layout, set the activity title, and
     * build the share text from the matching strings. Adding a guide means adding all three and a
     * new type value.
     */
    private void loadContent() {
        FrameLayout root = (FrameLayout) findViewById(R.id.rootView);
        View mView = null;
        // Reset on every call so content never carries text from an earlier load.
        content = new StringBuffer("");
        if (type == 1) {
            // Inflated with a null parent and attached below with explicit match-parent sizes,
            // since no parent layout params apply during inflation.
            mView = getLayoutInflater().inflate(R.layout.content_bulking_diet, null);
            setTitle(R.string.ActivityNutricionDietaVolumen);
            // The opening description comes first, then five heading and text pairs. Every piece
            // except the last is followed by "\n\n".
            content.append(getString(R.string.ActivityDietaVolumenDescripcion)).append("\n\n")
                    .append(getString(R.string.ActivityDietaVolumenDesayuno)).append("\n\n")
                    .append(getString(R.string.ActivityDietaVolumenDesayunoDescripcion)).append("\n\n")
                    .append(getString(R.string.ActivityDietaVolumenAlmuerzo)).append("\n\n")
                    .append(getString(R.string.ActivityDietaVolumenAlmuerzoDescripcion)).append("\n\n")
                    .append(getString(R.string.ActivityDietaDefinicionComida)).append("\n\n")
                    .append(getString(R.string.ActivityDietaVolumenComidaDescripcion)).append("\n\n")
                    .append(getString(R.string.ActivityDietaVolumenMerienda)).append("\n\n")
                    .append(getString(R.string.ActivityDietaVolumenMeriendaDescripcion)).append("\n\n")
                    .append(getString(R.string.ActivityDietaVolumenCena)).append("\n\n")
                    .append(getString(R.string.ActivityDietaVolumenCenaDescripcion));

            // Set after the text here and before it in the other branches; the order does not
            // matter because both read only resources.
            title = getString(R.string.ActivityNutricionDietaVolumen);
        } else if (type == 2) {
            mView = getLayoutInflater().inflate(R.layout.content_cutting_diet, null);
            setTitle(R.string.ActivityNutricionDietaDefinicion);
            title = getString(R.string.ActivityNutricionDietaDefinicion);
            // Uses the same opening text and headings as type 1, paired with the Definicion
            // descriptions for each meal.
            content.append(getString(R.string.ActivityDietaVolumenDescripcion)).append("\n\n")
                    .append(getString(R.string.ActivityDietaVolumenDesayuno)).append("\n\n")
                    .append(getString(R.string.ActivityDietaDefinicionDesayunoDescripcion)).append("\n\n")
                    .append(getString(R.string.ActivityDietaVolumenAlmuerzo)).append("\n\n")
                    .append(getString(R.string.ActivityDietaDefinicionAlmuerzoDescripcion)).append("\n\n")
                    .append(getString(R.string.ActivityDietaDefinicionComida)).append("\n\n")
                    .append(getString(R.string.ActivityDietaDefinicionComidaDescripcion)).append("\n\n")
                    .append(getString(R.string.ActivityDietaVolumenMerienda)).append("\n\n")
                    .append(getString(R.string.ActivityDietaDefinicionMeriendaDescripcion)).append("\n\n")
                    .append(getString(R.string.ActivityDietaVolumenCena)).append("\n\n")
                    .append(getString(R.string.ActivityDietaDefinicionCenaDescripcion));
        } else if (type == 3) {
            mView = getLayoutInflater().inflate(R.layout.content_supplement, null);
            setTitle(R.string.ActivityNutricionSuplementacion);
            title = getString(R.string.ActivityNutricionSuplementacion);
            // An introduction followed by six numbered field and description pairs.
            content.append(getString(R.string.ActivitySuplementacionIntroduccion)).append("\n\n")
                    .append(getString(R.string.ActivitySuplementacionCampo1)).append("\n\n")
                    .append(getString(R.string.ActivitySuplementacionCampo1Descripcion)).append("\n\n")
                    .append(getString(R.string.ActivitySuplementacionCampo2)).append("\n\n")
                    .append(getString(R.string.ActivitySuplementacionCampo2Descripcion)).append("\n\n")
                    .append(getString(R.string.ActivitySuplementacionCampo3)).append("\n\n")
                    .append(getString(R.string.ActivitySuplementacionCampo3Descripcion)).append("\n\n")
                    .append(getString(R.string.ActivitySuplementacionCampo4)).append("\n\n")
                    .append(getString(R.string.ActivitySuplementacionCampo4Descripcion)).append("\n\n")
                    .append(getString(R.string.ActivitySuplementacionCampo5)).append("\n\n")
                    .append(getString(R.string.ActivitySuplementacionCampo5Descripcion)).append("\n\n")
                    .append(getString(R.string.ActivitySuplementacionCampo6)).append("\n\n")
                    .append(getString(R.string.ActivitySuplementacionCampo6Descripcion));
        } else {
            // Fallback for any type other than 1, 2 or 3.
            mView = getLayoutInflater().inflate(R.layout.content_tips, null);
            setTitle(R.string.ActivityNutricionConsejos);
            title = getString(R.string.ActivityNutricionConsejos);
            // Ten numbered field and description pairs, with no introduction.
            content.append(getString(R.string.ActivityConsejosNutricionCampo1)).append("\n\n")
                    .append(getString(R.string.ActivityConsejosNutricionCampo1Descripcion)).append("\n\n")
                    .append(getString(R.string.ActivityConsejosNutricionCampo2)).append("\n\n")
                    .append(getString(R.string.ActivityConsejosNutricionCampo2Descripcion)).append("\n\n")
                    .append(getString(R.string.ActivityConsejosNutricionCampo3)).append("\n\n")
                    .append(getString(R.string.ActivityConsejosNutricionCampo3Descripcion)).append("\n\n")
                    .append(getString(R.string.ActivityConsejosNutricionCampo4)).append("\n\n")
                    .append(getString(R.string.ActivityConsejosNutricionCampo4Descripcion)).append("\n\n")
                    .append(getString(R.string.ActivityConsejosNutricionCampo5)).append("\n\n")
                    .append(getString(R.string.ActivityConsejosNutricionCampo5Descripcion)).append("\n\n")
                    .append(getString(R.string.ActivityConsejosNutricionCampo6)).append("\n\n")
                    .append(getString(R.string.ActivityConsejosNutricionCampo6Descripcion)).append("\n\n")
                    .append(getString(R.string.ActivityConsejosNutricionCampo7)).append("\n\n")
                    .append(getString(R.string.ActivityConsejosNutricionCampo7Descripcion)).append("\n\n").append(getString(R.string.ActivityConsejosNutricionCampo8)).append("\n\n")
                    .append(getString(R.string.ActivityConsejosNutricionCampo8Descripcion)).append("\n\n").append(getString(R.string.ActivityConsejosNutricionCampo9)).append("\n\n")
                    .append(getString(R.string.ActivityConsejosNutricionCampo9Descripcion)).append("\n\n").append(getString(R.string.ActivityConsejosNutricionCampo10)).append("\n\n")
                    .append(getString(R.string.ActivityConsejosNutricionCampo10Descripcion));
        }
        // Fills the FrameLayout with the inflated guide, sized to match its parent in both
        // directions.
        if (mView !=null) {
            root.addView(mView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Exit animation slides the screen out to the right.
        overridePendingTransition(R.anim.stay, R.anim.slide_out_right);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the app language after a configuration change that this activity handles
        // itself.
        AppUtils.applyLanguage(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The language is applied before super.onCreate and before any layout is inflated or any
        // string is read.
        AppUtils.applyLanguage(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diet);
        // A missing extra defaults to the bulking guide, type 1.
        type = getIntent().getIntExtra("type", 1);
        setupToolbar();
        loadContent();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the create_workout_main menu and relabels its action_edit item as Share.
        getMenuInflater().inflate(R.menu.create_workout_main, menu);
        MenuItem item = menu.findItem(R.id.action_edit);
        item.setTitle(R.string.share);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.action_edit) {
            // Plain-text share: the subject is the title and the body is the whole guide. The
            // chooser label is the share string, a space, then the title.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);
            sendIntent.putExtra(Intent.EXTRA_TEXT, content.toString());
            startActivity(Intent.createChooser(sendIntent, getString(R.string.share) + " " + title));
        }
        // Returns the superclass result for handled and unhandled items alike.
        return super.onOptionsItemSelected(item);
    }
}
