/*
 * Holds every 64-bit word that the passes share, as package-private long fields that start at
 * zero. A pass object is built around one instance and rewrites its words in place, so the words
 * left after one apply call are the inputs of any later pass run on the same instance. Each bit
 * position of a word is its own lane: the tests show that bit i of every result depends only on
 * bit i of the words read.
 */
package codepro;

/**
 * The words that the bit-slice passes read and write in place: x-numbered for BitsliceCipher and
 * RoundFunction, w-numbered for BitsliceRound, slice-numbered for BitsliceSbox and BitsliceTransform.
 */
final class CipherState {
    /**
     * Every declared field must stay a long, because BitslicePassesTest walks getDeclaredFields
     * and calls setLong and getLong on each one, so a field of any other type would make those
     * calls fail.
     */
    long x0, x1, x2, x3, x4, x5, x6, x7, x8, x9, x10, x11;
    long x12, x13, x14, x15, x16, x17, x18, x19, x20, x21, x22, x23;
    long x24, x25, x26, x27, x28, x29, x30, x31, x32, x33, x34, x35;
    long x36, x37, x38, x39, x40, x41, x42, x43, x44, x45, x46, x47;
    long x48, x49, x50, x51, x52, x53, x54, x55, x56, x57, x58, x59;
    long x60, x61, x62, x63, x64, x65, x66, x67, x68, x69, x70, x71;
    long x72, x73, x74, x75, x76, x77, x78, x79, x80, x81, x82, x84;
    long x85, x86, x87, x88, x89, x91, x92, x93, x94, x95, x96, x97;
    long x98, x99, x100, x101, x102, x103, x104, x105, x106, x107, x108, x110;
    long x111, x112, x113, x114, x115, x116, x117, x118, x119, x120, x121, x122;
    long x123, x124, x125, x126, x127, x128, x129, x130, x131, x132, x133, x134;
    long x135, x136, x137, x138, x139, x140, x141, x142, x143, x144, x145, x146;
    long x147, x149, x150, x151, x152, x153, x154, x155, x157, x158, x159, x160;
    long x161, x162, x163, x164;
    /**
     * A word that a pass never writes keeps whatever it held before, which is zero on a fresh
     * instance, so a pass run on a new CipherState reads all-zero inputs.
     */
    long w0, w1, w2, w3, w4, w6, w7, w8, w9, w10, w11, w12;
    long w13, w14, w15, w16, w17, w18, w19, w21, w22, w23, w24, w25;
    long w26, w27, w29, w30, w31, w32, w33, w34, w35, w36, w37, w38;
    long w39, w40, w41, w42, w43, w44, w45, w46, w47, w48, w50, w51;
    long w52, w53, w54, w55, w56, w57, w58, w59, w60, w61, w62, w63;
    long w64, w65, w66, w67, w68, w69, w70, w71, w72, w73, w74, w75;
    long w76, w77, w78, w79, w80, w81, w82, w83, w85, w86, w87, w88;
    long w89, w90, w91, w92, w93, w94, w95, w96, w97, w98, w99, w100;
    long w101, w102, w103, w104, w105, w106, w107, w108, w109, w110, w111, w112;
    long w113, w114, w115, w116, w117, w118, w119, w120, w121, w122, w124, w125;
    long w126, w127, w128, w129, w130, w131, w132, w133, w134, w136, w137, w138;
    long w139, w140, w141, w142, w143, w144, w145, w146, w147, w148, w149, w150;
    long w151, w152, w153, w154, w155, w156, w157, w158, w159, w160, w161, w162;
    long w163, w164, w165, w166, w167, w168, w169, w170, w171, w172, w173, w174;
    long w175, w176, w177, w178, w179, w180, w181, w182, w183, w184, w185, w186;
    long w187, w188;
    /**
     * BitslicePassesTest reads these words directly by name, so renaming a field breaks the test's
     * assertions as well as the passes that use it.
     */
    long slice0, slice1, slice2, slice3, slice4, slice5, slice6, slice7, slice8, slice9, slice10, slice11;
    long slice12, slice13, slice14, slice15, slice16, slice17, slice18, slice19, slice20, slice21, slice22, slice23;
    long slice24, slice25, slice26, slice27, slice28, slice29, slice30, slice31, slice32, slice33, slice34, slice35;
    long slice36, slice37, slice38, slice39, slice40, slice41, slice42, slice43, slice44, slice45, slice46, slice47;
    long slice48, slice49, slice50, slice51, slice52, slice53, slice54, slice55, slice56, slice57, slice58, slice59;
    long slice60, slice61, slice62, slice63, slice64, slice65, slice66, slice67, slice68, slice69, slice70, slice71;
    long slice72, slice73, slice74, slice75, slice76, slice77, slice78, slice79, slice80, slice81, slice82, slice83;
    long slice84, slice85, slice86, slice87, slice88, slice89, slice90, slice91, slice92, slice93, slice94, slice95;
    long slice96, slice97, slice98, slice99, slice100, slice101, slice102, slice103, slice104, slice105, slice106, slice107;
    long slice108, slice109, slice110, slice111, slice112, slice113, slice114, slice115, slice116, slice117, slice118, slice119;
    long slice120, slice121, slice122, slice123, slice124, slice125, slice126, slice127, slice128, slice129, slice130, slice131;
    long slice132, slice133, slice134, slice135, slice136, slice137, slice138, slice139, slice140, slice141, slice142, slice143;
    long slice144, slice145, slice146, slice147, slice148, slice149, slice150, slice151, slice152, slice153, slice154, slice155;
    long slice156, slice157, slice158, slice159, slice160, slice161, slice162, slice163, slice164, slice165, slice166, slice167;
    long slice168, slice171, slice172, slice173, slice174, slice175, slice176, slice177, slice178, slice179, slice180, slice181;
    long slice182, slice183, slice184, slice185, slice186, slice187;
}
