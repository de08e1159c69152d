package base

import androidx.fragment.app.Fragment

/** A page of a screen's pager (the run page, the map page, the share cards). */
open class PageFragment : Fragment()
