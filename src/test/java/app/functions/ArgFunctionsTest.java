package app.functions;

import static org.junit.Assert.assertEquals;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArgFunctionsTest {
    @Test
    public void anInvoke3ImplementorAnswersTheRuntimesInvoke() {
        ThreeArgFunction<String, String, String, String> join = new ThreeArgFunction<String, String, String, String>() {
            @Override
            public String invoke3(String a, String b, String c) {
                return a + b + c;
            }
        };
        Function3<String, String, String, String> asCalled = join;
        assertEquals("xyz", asCalled.invoke("x", "y", "z"));
    }

    @Test
    public void anInvokeImplementorAnswersInvoke3AndInvoke2() {
        ThreeArgFunction<Integer, Integer, Integer, Integer> sum = new ThreeArgFunction<Integer, Integer, Integer, Integer>() {
            @Override
            public Integer invoke(Integer a, Integer b, Integer c) {
                return a + b + c;
            }
        };
        assertEquals(Integer.valueOf(6), sum.invoke3(1, 2, 3));
        FourArgFunction<Integer, Integer, Integer, Integer, Integer> product = new FourArgFunction<Integer, Integer, Integer, Integer, Integer>() {
            @Override
            public Integer invoke2(Integer a, Integer b, Integer c, Integer d) {
                return a * b * c * d;
            }
        };
        Function4<Integer, Integer, Integer, Integer, Integer> asCalled = product;
        assertEquals(Integer.valueOf(24), asCalled.invoke(1, 2, 3, 4));
    }
}
