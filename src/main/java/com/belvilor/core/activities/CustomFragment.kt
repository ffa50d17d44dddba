package com.belvilor.core.activities

import androidx.fragment.app.Fragment

/** Base of BaseFragment: a plain AndroidX fragment. */
open class CustomFragment : Fragment()
