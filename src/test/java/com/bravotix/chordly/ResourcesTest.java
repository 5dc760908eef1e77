/*
 * Robolectric tests that check the generated R class against the packaged resources. Each R
 * constant must map back to a resource of the same type and name. Every layout, drawable, mipmap
 * and animation must load. Styleable index constants must read the intended attributes, both from
 * styles and from an attribute set built in the test.
 */
package com.bravotix.chordly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    @Test
    public void everyEntryNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            // R.styleable fields are int arrays and attribute indexes rather than resource ids, so
            // getResourceName cannot resolve them.
            if (type == R.styleable.class) continue;
            String typeName = type.getSimpleName();
            for (Field field : type.getFields()) {
                // R turns dots in style names into underscores, so the expected name turns them
                // back; field CardView_Dark is checked against style/CardView.Dark.
                String name = typeName.equals("style") ? field.getName().replace('_', '.') : field.getName();
                assertEquals("com.bravotix.chordly:" + typeName + "/" + name, res.getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void everyLayoutDrawableAndAnimationLoads() throws Exception {
        for (Field field : R.layout.class.getFields()) {
            // Inflating with a null parent still builds the whole view tree, so a layout that
            // cannot be built fails here.
            assertNotNull(field.getName(), LayoutInflater.from(context).inflate(field.getInt(null), null));
        }
        for (Class<?> type : new Class<?>[] {R.drawable.class, R.mipmap.class}) {
            for (Field field : type.getFields()) {
                assertNotNull(field.getName(), context.getDrawable(field.getInt(null)));
            }
        }
        for (Field field : R.anim.class.getFields()) {
            assertNotNull(field.getName(), AnimationUtils.loadAnimation(context, field.getInt(null)));
        }
    }

    @Test
    public void styleablesReadTheirAttributesAtRIndexes() {
        // The Dark style must supply the dark background color and the default corner radius, and
        // the Light style must supply the light background.
        TypedArray dark = context.obtainStyledAttributes(R.style.CardView_Dark, R.styleable.CardView);
        assertEquals(res.getColor(R.color.cardview_dark_background, null), dark.getColor(R.styleable.CardView_cardBackgroundColor, 0));
        assertEquals(res.getDimension(R.dimen.cardview_default_radius), dark.getDimension(R.styleable.CardView_cardCornerRadius, 0), 0);
        TypedArray light = context.obtainStyledAttributes(R.style.CardView_Light, R.styleable.CardView);
        assertEquals(res.getColor(R.color.cardview_light_background, null), light.getColor(R.styleable.CardView_cardBackgroundColor, 0));

        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.fab_size, "mini")
                .addAttribute(R.attr.fab_shadow, "false")
                .addAttribute(R.attr.spanCount, "3")
                .addAttribute(android.R.attr.orientation, "vertical")
                .build();
        TypedArray fab = context.obtainStyledAttributes(attrs, R.styleable.FloatingActionButton);
        // The built set gives fab_size as "mini", so expecting 1 checks that this enum name maps
        // to value 1.
        assertEquals(1, fab.getInt(R.styleable.FloatingActionButton_fab_size, -1));
        assertEquals(false, fab.getBoolean(R.styleable.FloatingActionButton_fab_shadow, true));
        TypedArray recycler = context.obtainStyledAttributes(attrs, R.styleable.RecyclerView);
        assertEquals(3, recycler.getInt(R.styleable.RecyclerView_spanCount, 0));
        // android:orientation "vertical" resolves to 1 through the platform orientation enum, read
        // at RecyclerView's android_orientation index.
        assertEquals(1, recycler.getInt(R.styleable.RecyclerView_android_orientation, -1));
    }
}
