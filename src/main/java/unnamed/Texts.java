/*
 * Joins with +, so a null part becomes the text null and numbers print in decimal.
 */
package unnamed;

/**
 * Joins texts and values into one String.
 */
public abstract class Texts {
   public static String concatNumber(String text, int number) {
      return text + number;
   }

   public static String concat(String first, Object second, String third, String fourth) {
      return first + second + third + fourth;
   }
}
