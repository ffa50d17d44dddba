/*
 * Shows the welcome screen: it registers itself with MyApplication while alive, shows a
 * three-image banner that slides on its own, and sends both buttons to MH02_Signin_Activity, the
 * first with IS_SIGN_UP set true. The banner slides only between onResume and onPause, and
 * onDestroy clears the registration made in onCreate.
 */
package com.belvilor.core.signin

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.interfaces.ItemClickListener
import com.denzcoskun.imageslider.models.SlideModel
import com.belvilor.R
import com.belvilor.core.activities.MyApplication
import com.belvilor.core.utils.StatusBarUtils
import com.belvilor.databinding.Mh01WelcomeBinding

class MH01_WelcomeActivity : AppCompatActivity() {


    /**
     * Assigned in onCreate before initBanners runs; initBanners, onResume and onPause all read it,
     * so it must be set before any of them.
     */
    lateinit var binding :Mh01WelcomeBinding;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        MyApplication.setWelcomeActivity(this);
        binding=Mh01WelcomeBinding.inflate(layoutInflater);
        setContentView(binding.root);
       StatusBarUtils.setColor(this,ContextCompat.getColor(this,R.color.colorPrimary));

        initBanners();


        binding.btn1.setOnClickListener {
            val intent = Intent(it.context, MH02_Signin_Activity::class.java);
            // Only btn1 sets this extra; btn2 opens the same screen without it.
            intent.putExtra(MH02_Signin_Activity.IS_SIGN_UP, true);
            startActivity(intent);
        }

        binding.btn2.setOnClickListener {
            startActivity(Intent(it.context,MH02_Signin_Activity::class.java))
        }
    }

    //define Banner images
    fun initBanners(){
       var slideModels = ArrayList<SlideModel>();
        slideModels.add(SlideModel(R.drawable.welcome_1));
        slideModels.add(SlideModel(R.drawable.welcome_2));
        slideModels.add(SlideModel(R.drawable.welcome_3));
        // CENTER_INSIDE scales each image to fit wholly inside the slider without cropping.
        binding.imageSlider.setImageList(slideModels,ScaleTypes.CENTER_INSIDE);
        binding.imageSlider.setItemClickListener(object : ItemClickListener  {
            override fun onItemSelected(position: Int) {

            }
        })
    }

  override fun onResume() {
      super.onResume()
      binding.imageSlider.startSliding();
  }

    override fun onPause() {
       binding.imageSlider.stopSliding();
        super.onPause();
    }

    override fun onDestroy() {
        super.onDestroy()
        MyApplication.setWelcomeActivity(null);
     }
}
