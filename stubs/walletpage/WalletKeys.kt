// Stand-in part: the key handling of the hosted embedded-wallet page (Ethereum secp256k1 keys with Keccak-256
// addresses and personal_sign signatures through Bouncy Castle; Solana Ed25519 keys and signatures from the
// JDK, base58 addresses). The page itself is the service's web app, which is not served here.
package walletpage

import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.security.Signature
import org.bouncycastle.crypto.digests.KeccakDigest
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.ec.CustomNamedCurves
import org.bouncycastle.crypto.signers.HMacDSAKCalculator

/** One wallet's key: an Ethereum secp256k1 private key or a Solana Ed25519 key pair. */
sealed class WalletKey {
    abstract val address: String

    class Ethereum(private val secret: BigInteger) : WalletKey() {
        override val address: String = checksumAddress(keccak(publicKey(secret)).copyOfRange(12, 32))

        /** personal_sign: r, s and v (27 or 28) over the prefixed message's Keccak-256 hash, as 0x hex. */
        fun personalSign(message: ByteArray): String {
            val prefix = "\u0019Ethereum Signed Message:\n${message.size}".toByteArray()
            val hash = BigInteger(1, keccak(prefix + message))
            val k = HMacDSAKCalculator(SHA256Digest()).apply { init(CURVE.n, secret, hash.toByteArray32()) }.nextK()
            val point = CURVE.g.multiply(k).normalize()
            val r = point.affineXCoord.toBigInteger().mod(CURVE.n)
            var s = k.modInverse(CURVE.n).multiply(hash.add(r.multiply(secret))).mod(CURVE.n)
            var recovery = if (point.affineYCoord.toBigInteger().testBit(0)) 1 else 0
            if (s > CURVE.n.shiftRight(1)) {
                s = CURVE.n.subtract(s)
                recovery = recovery xor 1
            }
            return "0x" + hex(r.toByteArray32() + s.toByteArray32() + byteArrayOf((27 + recovery).toByte()))
        }
    }

    class Solana(private val keys: KeyPair) : WalletKey() {
        override val address: String = base58(keys.public.encoded.takeLast(32).toByteArray())

        fun sign(message: ByteArray): ByteArray =
            Signature.getInstance("Ed25519").run {
                initSign(keys.private)
                update(message)
                sign()
            }
    }

    companion object {
        private val CURVE = CustomNamedCurves.getByName("secp256k1")
        private val random = SecureRandom()

        /**
         * Every key is drawn at random on its own, so wallets at different HD indexes share no
         * seed, unlike an HD wallet, which derives the key at each index from one seed.
         */
        fun newEthereum(): Ethereum {
            var secret: BigInteger
            do secret = BigInteger(256, random) while (secret.signum() == 0 || secret >= CURVE.n)
            return Ethereum(secret)
        }

        fun newSolana() = Solana(KeyPairGenerator.getInstance("Ed25519").generateKeyPair())

        private fun publicKey(secret: BigInteger): ByteArray =
            CURVE.g.multiply(secret).normalize().getEncoded(false).copyOfRange(1, 65)

        fun keccak(data: ByteArray): ByteArray =
            ByteArray(32).also { KeccakDigest(256).run { update(data, 0, data.size); doFinal(it, 0) } }

        fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }

        /** EIP-55: a hex digit is upper case where the Keccak-256 of the lower-case address has a nibble >= 8. */
        private fun checksumAddress(address: ByteArray): String {
            val plain = hex(address)
            val hash = hex(keccak(plain.toByteArray()))
            return "0x" + plain.mapIndexed { i, c -> if (hash[i] >= '8') c.uppercaseChar() else c }.joinToString("")
        }

        private fun BigInteger.toByteArray32(): ByteArray = toByteArray().takeLast(32).toByteArray().let {
            ByteArray(32 - it.size) + it
        }

        private const val ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"

        fun base58(bytes: ByteArray): String {
            var value = BigInteger(1, bytes)
            val out = StringBuilder()
            while (value.signum() > 0) {
                val (quotient, remainder) = value.divideAndRemainder(BigInteger.valueOf(58))
                out.append(ALPHABET[remainder.toInt()])
                value = quotient
            }
            bytes.takeWhile { it.toInt() == 0 }.forEach { _ -> out.append('1') }
            return out.reverse().toString()
        }
    }
}
