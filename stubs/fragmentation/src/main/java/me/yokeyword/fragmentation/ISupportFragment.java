// Stand-in for Fragmentation's me.yokeyword.fragmentation.ISupportFragment: the type its
// activity and fragment methods take; every one is a SupportFragment here.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
}
