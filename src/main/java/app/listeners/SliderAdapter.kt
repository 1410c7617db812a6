package app.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R
import com.bumptech.glide.Glide

/**
 * There is one slide per entry in imageIds, so the page count follows the array size.
 */
class SliderAdapter(var context: Context) : PagerAdapter() {


    // on below line we are creating an integer
    // array with the images shown by the slider.
    var imageIds = intArrayOf(
        R.drawable.boy1,
        R.drawable.boy2,
        R.drawable.girl1
    )

    override fun getCount(): Int {
        // in get count method we are returning the length of image array.
        return imageIds.size
    }

    /**
     * The slider layout's root must be a RelativeLayout, or this cast throws. The same holds for
     * destroyItem.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // on below line we are returning our view with
        // object which is generated from relative layout.
        return view == obj as RelativeLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // inside this method we are inflating our layout file for each slider item.
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // on below line we are initializing our layout file with its id.
        val view: View = layoutInflater.inflate(R.layout.slider, container, false)

        // on below line we are initializing our image view with its id.
        val headingImg: ImageView = view.findViewById<View>(R.id.titleImage) as ImageView

        // on below line we are initializing our heading text view with its id.
        val headingText: TextView = view.findViewById<View>(R.id.text_heading) as TextView

        // on below line we are initializing our dots image view with its id.
        val imageView: ImageView = view.findViewById<View>(R.id.dots_img) as ImageView

        // on below line we are setting the image to our image view from our image id.
        Glide.with(context)
            .load(imageIds[position])
            .override(800, 600)
            .centerCrop()
            .into(headingImg)

        // on below line we are adding the slide view to the container.
        container.addView(view)

        // at last we are returning our view.
        return view
    }

    /**
     * This removes the same view that instantiateItem added and returned for this position.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // on below line we are removing the view
        // from our container as view.
        container.removeView(`object` as RelativeLayout)

    }
}
