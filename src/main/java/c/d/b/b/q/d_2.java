package c.d.b.b.q;

/**
 * Declares no members of its own. All behavior comes from the superclass.
 */
public class d_2 extends c.d.b.b.i.d.a_2
{
}
