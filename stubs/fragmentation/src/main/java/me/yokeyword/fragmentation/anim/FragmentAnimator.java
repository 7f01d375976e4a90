// Stand-in for Fragmentation's me.yokeyword.fragmentation.anim.FragmentAnimator. The stand-in's
// transactions run without animation, so this only names the choice.
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
}
