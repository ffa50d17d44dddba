package com.belvilor.core.activities

import androidx.fragment.app.Fragment

/**
 * The fragment class BaseFragment builds on.
 */
abstract class CustomFragment : Fragment()
