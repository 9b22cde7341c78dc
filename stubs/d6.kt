// Stand-in for the shrunk data-transport types d6.*: the 20 types AppHelper registers and the
// 10 encoders it registers them with, each encoder reachable as its static a.
package d6

class a
class a0_2
class c0_2
class d0_2
class e0_2
class f0_2
class g0_2
class h0_2
class k0_2
class m_2
class n_2
class o_2
class p_2
class q_2
class r_2
class s
class u_2
class v_2
class x_2
class y_2

class b_2 private constructor() { companion object { @JvmField val a = b_2() } }
class c_2 private constructor() { companion object { @JvmField val a = c_2() } }
class d_2 private constructor() { companion object { @JvmField val a = d_2() } }
class e_2 private constructor() { companion object { @JvmField val a = e_2() } }
class f_2 private constructor() { companion object { @JvmField val a = f_2() } }
class g_2 private constructor() { companion object { @JvmField val a = g_2() } }
class h_2 private constructor() { companion object { @JvmField val a = h_2() } }
class i_2 private constructor() { companion object { @JvmField val a = i_2() } }
class j_2 private constructor() { companion object { @JvmField val a = j_2() } }
class k_2 private constructor() { companion object { @JvmField val a = k_2() } }
