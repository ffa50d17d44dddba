// Stand-in for com.denzcoskun.imageslider (not served by any registry): one slide's image.
package com.denzcoskun.imageslider.models

class SlideModel(val imagePath: Int)
